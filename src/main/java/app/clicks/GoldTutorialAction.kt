/*
 * Singleton click action that starts the gold tutorial in TutorialActivity: three shop fragment
 * pages stored under TutorialPrefKey.TutorialThird, with skipping turned off. The Bundle argument
 * is ignored.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.tabs.fragments.ShopDetailFragmentFactory
import app.tabs.fragments.ShopItemsFragmentFactory
import app.tabs.fragments.ShopListFragmentFactory
import app.tutorial.ui.TutorialState
import com.quarirel.tutorial.ui.TutorialActivity
import tutorial2.TutorialPrefKey

class GoldTutorialAction private constructor() : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        // The pages run in list order (items, then list, then detail), and canSkip is false, so
        // the user cannot leave before the end.
        TutorialActivity.startTutorialActivity(
            ctx,
            TutorialState(
                titleKey = "t_gold_tutorial",
                tutorialType = TutorialPrefKey.TutorialThird,
                canSkip = false,
                fragments =
                listOf(
                    ShopItemsFragmentFactory,
                    ShopListFragmentFactory,
                    ShopDetailFragmentFactory
                )
            )
        )
    }

    companion object {
        val instance = GoldTutorialAction()
    }
}
