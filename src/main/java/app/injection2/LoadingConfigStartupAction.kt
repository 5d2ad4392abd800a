package app.injection2

import android.content.Context
import android.content.Intent
//P17 import app.credit.ui.ActivityStarter
import app.preferences.PreferencesStore
//P18 import app.tutorial.ui.TutorialState
//P12 import com.quarirel.business.ui.select.PreviewSelectBusinessActivity
//P01 import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.privacypolicy.ui.PrivacyPolicyActivity
//P18 import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.flow.first
//P18 import tutorial2.TutorialPrefKey

// Routes to the privacy policy, the tutorial, the business selection or the main screen.
suspend fun LoadingConfigStartupAction(context: Context, preferences: PreferencesStore) {
    // Each preference is read once with first(); later changes do not re-route.
    val accepted1 = preferences.observeDataSaver().first()
//P18     val seenTutorial1 = preferences.observeTutorialSeen(TutorialPrefKey(2)).first()
    val seenEntrySelect = preferences.observeFirstStart().first()
    if (accepted1) {
//P18         if (seenTutorial1) {
//P18             if (seenEntrySelect) {
//P12                 val intent = Intent(context, PreviewSelectBusinessActivity::class.java)
                // Needed to start an activity from a context that may not be an Activity.
//P12                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
//P12                 context.startActivity(intent)
//P18             } else {
//P17                 ActivityStarter.start(context, MainScreenActivity::class.java)
//P18             }
//P18         } else {
//P18             val second = Intent(context, TutorialActivity::class.java)
            // TutorialActivity receives this state under the "SHARE_DATA" key.
//P18             second.putExtra(
//P18                 "SHARE_DATA", TutorialState(true,
//P18                     TutorialPrefKey(2),
//P18 
//P18                     false,
//P18                     "t_about_app",
//P18                     listOf(
//P18                         AboutAppFragmentFactory,
//P18                         AboutAppInfoFragmentFactory,
//P18                         AboutAppContactFragmentFactory,
//P18                         AboutAppLegalFragmentFactory,
//P18                     ),
//P18                     1
//P18                 )
//P18             )
//P12             val select = Intent(context, PreviewSelectBusinessActivity::class.java)
            // Array order sets the back stack: the tutorial opens on top, and backing out of it
            // lands on business selection.
//P12             context.startActivities(arrayOf(select, second))
//P18         }
    } else {
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }
}
