/*
 * Singleton click action that starts TutorialActivity with the tutorial state built by
 * createWatchdogTab; the Bundle argument is never read.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.tabs.fragments.createWatchdogTab
import com.quarirel.tutorial.ui.TutorialActivity

class SecondTutorialAction private constructor() : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        TutorialActivity.startTutorialActivity(ctx, createWatchdogTab())
    }

    companion object {
        val instance = SecondTutorialAction()
    }
}
