/*
 * Click handler that opens the CIP screen either directly or underneath a tutorial, depending on a
 * stored flag. Inside disposableSuspend it reads the PreferencesStore flow for the main tutorial
 * key once. If the value is true, it starts CIPActivity with the caller's Bundle. Otherwise it
 * starts CIPActivity and TutorialActivity together, with the tutorial on top.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.tutorial2.PrefKeyProvider
import app.preferences.PreferencesStore
import app.tutorial.ui.TutorialState
import com.quarirel.tutorial.ui.TutorialActivity
import com.quarirel.customerindividualprices.ui.CIPActivity
import app.tabs.fragments.MyOffersFragmentFactory
import extensions.disposableSuspend
import kotlinx.coroutines.flow.first

class OpenCoroutineClick(private val session: PreferencesStore) : (Context, Bundle) -> Unit {

    override fun invoke(ctx: Context, b: Bundle) {
        disposableSuspend {
            // Only the first emitted value is read, so later changes to the flag start nothing
            // more; any value other than true takes the else branch.
            when (session.observeFavorite(PrefKeyProvider.TutorialMain).first()) {
                true -> {
                    ctx.startActivity(Intent(ctx, CIPActivity::class.java).also {
                        it.putExtras(b)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })

                }

                else -> {
                    //Tutorial not seen yet: show it first
                    val tutorialIntent = Intent(ctx, TutorialActivity::class.java).also {
                        // The TutorialState goes in under the SHARE_DATA key. The CIPActivity
                        // intent below gets only NEW_TASK and no extras from b.
                        it.putExtra("SHARE_DATA", TutorialState(
                            tutorialType = PrefKeyProvider.TutorialMain,
                            canSkip = false,
                            titleKey = "t_about_app",
                            fragments = listOf(MyOffersFragmentFactory)
                        ))
                    }


                    //CIP screen goes beneath the tutorial
                    ctx.startActivities(
                        arrayOf(
                            Intent(
                                ctx,
                                CIPActivity::class.java
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), tutorialIntent
                        )
                    )
                }

            }
        }

    }
}
