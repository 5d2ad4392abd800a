/*
 * Reads three stored flags and, depending on how they combine, starts either one screen or a
 * two-screen stack. Each flag is the first value of its own flow, taken one after another, so the
 * call suspends until all three flows have emitted.
 */
package app.injection2

import android.content.Context
import android.content.Intent
import app.credit.ui.ActivityStarter
import app.preferences.PreferencesStore
import app.tutorial.ui.TutorialState
import com.quarirel.business.ui.select.PreviewSelectBusinessActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.flow.first
import tutorial2.TutorialPrefKey

// Routes to the privacy policy, the tutorial, the business selection or the main screen.
suspend fun LoadingConfigStartupAction(context: Context, preferences: PreferencesStore) {
    // All three values are read before branching, even though a false value here leads straight to
    // the privacy policy and leaves the other two unused.
    val accepted1 = preferences.observeDataSaver().first()
    val seenTutorial1 = preferences.observeFavorite(TutorialPrefKey(2)).first()
    val seenEntrySelect = preferences.observeFirstStart().first()
    if (accepted1) {
        if (seenTutorial1) {
            if (seenEntrySelect) {
                val intent = Intent(context, PreviewSelectBusinessActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                ActivityStarter.start(context, MainScreenActivity::class.java)
            }
        } else {
            val second = Intent(context, TutorialActivity::class.java)
            // The tutorial gets a back action and cannot be skipped. It uses TutorialPrefKey(2),
            // the same key read above, and receives four fragment factories.
            second.putExtra(
                "SHARE_DATA", TutorialState(hasBackAction = true,
                    tutorialType = TutorialPrefKey(2),

                    canSkip = false,
                    titleKey = "t_about_app",
                    fragments = listOf(
                        AboutAppFragmentFactory,
                        AboutAppInfoFragmentFactory,
                        AboutAppContactFragmentFactory,
                        AboutAppLegalFragmentFactory,
                    ),
                )
            )
            val select = Intent(context, PreviewSelectBusinessActivity::class.java)
            // Android puts the last intent of the array on top, so the tutorial shows first and
            // going back lands on the business selection.
            context.startActivities(arrayOf(select, second))
        }
    } else {
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }
}
