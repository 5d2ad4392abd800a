/*
 * Singleton click action that starts TutorialActivity with the tutorial state built by
 * createMyOffersTab; the Bundle argument is never read.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.tabs.fragments.createMyOffersTab
import com.quarirel.tutorial.ui.TutorialActivity

class ProductTutorialAction private constructor() : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        TutorialActivity.startTutorialActivity(ctx, createMyOffersTab())
    }

    companion object {
        val instance = ProductTutorialAction()
    }
}
