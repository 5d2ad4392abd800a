/*
 * Singleton click action that opens a skippable four-page about-app tutorial through
 * TutorialActivity; the Bundle argument is ignored, and callers use the shared instance.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.injection2.AboutAppContactFragmentFactory
import app.injection2.AboutAppFragmentFactory
import app.injection2.AboutAppInfoFragmentFactory
import app.injection2.AboutAppLegalFragmentFactory
import app.tutorial.ui.TutorialState
import com.quarirel.tutorial.ui.TutorialActivity
import tutorial2.TutorialPrefKey

class AboutAppTutorialAction private constructor() : (Context, Bundle) -> Unit {
    override fun invoke(ctx: Context, b: Bundle) {
        // The fragment factories are passed in this list order, and canSkip is true here, unlike
        // in GoldTutorialAction.
        TutorialActivity.startTutorialActivity(
            ctx,
            TutorialState(
                tutorialType = TutorialPrefKey.TutorialAboutApp,
                canSkip = true,
                titleKey = "t_about_app",
                fragments = listOf(
                    AboutAppFragmentFactory,
                    AboutAppInfoFragmentFactory,
                    AboutAppContactFragmentFactory,
                    AboutAppLegalFragmentFactory
                )
            )
        )
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance; it holds no state, so one
         * object serves every caller.
         */
        val instance = AboutAppTutorialAction()
    }
}
