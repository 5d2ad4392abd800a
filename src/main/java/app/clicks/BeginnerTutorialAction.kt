/*
 * Singleton click action that starts TutorialActivity with the tutorial state built by
 * createShopListTab; the Bundle argument is never read.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.tabs.fragments.createShopListTab
import com.quarirel.tutorial.ui.TutorialActivity

class BeginnerTutorialAction private constructor() : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        TutorialActivity.startTutorialActivity(ctx, createShopListTab())
    }

    companion object {
        val instance = BeginnerTutorialAction()
    }
}
