/*
 * Opens the offers screen for a click after reading a stored flag inside the suspend block given
 * to disposableSuspend. Any value other than true, null included, starts the offers and tutorial
 * screens together, while true opens the offers screen alone through MyOffersActivity.start. The
 * bundle's SHARE_ID, SHARE_NAME and SHARE_DATA strings are forwarded in both branches.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.preferences.PreferencesStore
import app.tabs.fragments.createMyOffersTab
import app.tutorial2.PrefKeyProvider
import app.voucher.model.OfferType
import com.quarirel.myoffers.ui.collection.MyOffersActivity
import com.quarirel.tutorial.ui.TutorialActivity
import extensions.disposableSuspend
import kotlinx.coroutines.flow.first

class MyOffersClickHandler(
    private val source: PreferencesStore
) : (Context, Bundle) -> Unit {

    override fun invoke(context: Context, bundle: Bundle) {
        disposableSuspend {
            // While the stored flag is false, the tutorial is opened on top of the offers screen.
            if (PrefKeyProvider(1).let {
                    // first() takes only the current value and stops collecting, so the check runs
                    // once per click.
                    source.observeFavorite(it).first()
                } != true) {
                val tutorialIntent = Intent(
                    context, TutorialActivity::class.java
                ).apply {
                    putExtra("SHARE_DATA", createMyOffersTab())
                }

                val offersIntent = Intent(
                    context, MyOffersActivity::class.java
                ).apply {
                    putExtra(
                        "SHARE_ID",
                        bundle.getString("SHARE_ID"))

                    putExtra(
                        "SHARE_NAME",
                        bundle.getString("SHARE_NAME"))

                    // Here SHARE_DATA goes on as the raw string, whereas the else branch converts
                    // it to an OfferType.
                    putExtra(
                        "SHARE_DATA",
                        bundle.getString("SHARE_DATA")
                    )
                }

                // The last intent in the array ends up on top, so this order puts the tutorial
                // above the offers screen and back returns to the offers screen.
                context.startActivities(
                    arrayOf(
                        offersIntent,
                        tutorialIntent
                    )
                )
            } else {
               MyOffersActivity.start(
                    context,
                    bundle.getString("SHARE_ID"),
                    bundle.getString("SHARE_NAME"),
                    bundle.getString("SHARE_DATA") ?.let {
                        OfferType.values().find { type ->
                            type.rawValue == it
                        } ?: OfferType.ALL
                    }
                )
            }
        }
    }

}
