/*
 * Opens the about-app tutorial on top of the business selection screen and ignores the extras
 * bundle. Inside the disposableSuspend block it builds a TutorialActivity intent that carries a
 * TutorialState under "SHARE_DATA", then starts both activities in one startActivities call.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.injection2.AboutAppContactFragmentFactory
import app.injection2.AboutAppFragmentFactory
import app.injection2.AboutAppInfoFragmentFactory
import app.injection2.AboutAppLegalFragmentFactory
import app.tutorial.ui.TutorialState
import com.quarirel.business.ui.select.PreviewSelectBusinessActivity
import com.quarirel.tutorial.ui.TutorialActivity
import extensions.disposableSuspend
import tutorial2.TutorialPrefKey

object LaunchTutorialOnClick : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        disposableSuspend {
            val intent = Intent(context, TutorialActivity::class.java)
            // The TutorialState shows the four about-app pages in list order, offers a back action
            // and cannot be skipped.
            intent.putExtra(
                "SHARE_DATA",
                TutorialState(
                    hasBackAction = true,
                    tutorialType = TutorialPrefKey(2),
                    canSkip = false,
                    titleKey = "t_about_app",
                    fragments = listOf(
                        AboutAppFragmentFactory,
                        AboutAppInfoFragmentFactory,
                        AboutAppContactFragmentFactory,
                        AboutAppLegalFragmentFactory
                    )
                )
            )

            val intent2 = Intent(context, PreviewSelectBusinessActivity::class.java)
            // With startActivities the last intent ends on top, so TutorialActivity shows first
            // and back leads to PreviewSelectBusinessActivity.
            context.startActivities(arrayOf(intent2, intent))
        }
    }
}
