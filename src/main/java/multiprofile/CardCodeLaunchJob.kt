/*
 * Turns each card the view model reports as clicked into a start of the card code screen, with the
 * card attached under the SHARE_DATA extra.
 */
package multiprofile

import android.content.Intent
import app.cardcollection.CardDetails
import com.quarirel.multiprofilecardcollection.ui.cardDetail.CardCodeActivity

class CardCodeLaunchJob(private val widget: MultiProfileCardCollectionWidget) {
        /**
         * Returning Nothing means the collect never completes normally; it ends only when the
         * coroutine is cancelled or the block throws.
         */
        suspend fun run(): Nothing = widget.viewModel.urlClickEvents.collect { cardData: CardDetails ->
            with(widget.requireContext()) {
                val cardCodeIntent = Intent(this, CardCodeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("SHARE_DATA", cardData)
                startActivity(cardCodeIntent)
            }
        }
    }
