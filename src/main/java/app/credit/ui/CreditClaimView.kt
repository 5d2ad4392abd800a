/*
 * Row view that shows one PlaceEntity claim as three text lines: a claim string with its rating,
 * an amount formatted with a currency and followed by a price type, and a formatted date. setData
 * picks the claim. The three text properties can be set before or after it, and each change
 * redraws all lines.
 */
package app.credit.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.common.DataSetter
import app.display.Formats
import app.model3.PlaceEntity
import app.paging2.PagingEdge
import app.ui.holder.MultiRowBinding
import com.quarirel.mojemetrosk.R

class CreditClaimView(
    context: Context
) : LinearLayout(context, null, 0),DataSetter {

    // claim shown by this view
    var claim: PlaceEntity? = null
        private set

    /**
     * Holds the three text views, whose fields refreshText casts to TextView.
     */
    private val binding: MultiRowBinding

    /**
     * The binding looks up the three required text views in order and throws NullPointerException
     * naming the first one missing, because missingId moves on only after each view is found.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.claim_view, this, false)
        addView(view)

        binding = run {
            var missingId = R.id.claim_viewholder_amount
            val amountView = ViewBindings.findChildViewById(view, R.id.claim_viewholder_amount) as TextView?
            if (amountView != null) {
                missingId = R.id.claim_viewholder_claim_id
                val claimIdView = ViewBindings.findChildViewById(view, R.id.claim_viewholder_claim_id) as TextView?
                if (claimIdView != null) {
                    missingId = R.id.claim_viewholder_date
                    val dateView = ViewBindings.findChildViewById(view, R.id.claim_viewholder_date) as TextView?
                    if (dateView != null) {
                        return@run MultiRowBinding(view as FrameLayout, amountView, claimIdView, dateView, 9)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    // -----------------------------
    // State for dynamic formatting
    // -----------------------------

    var priceType: String = ""
        set(value) {
            field = value
            // Each of these three setters redraws at once. With no claim yet, the value is only
            // stored and used once setData supplies one.
            refreshText()
        }

    var currency: String = ""
        set(value) {
            field = value
            refreshText()
        }

    var claimString: String = ""
        set(value) {
            field = value
            refreshText()
        }


    /**
     * Shows the current claim with the current texts
     */
    private fun refreshText() {
        // Returns early until a claim is stored; once it is, claimString "Claim" with rating 5
        // gives the text "Claim 5".
        val item = claim ?: return

        // claim id view → "claim text id"
        (binding.selectedIndicator as TextView).text =
            "$claimString ${item.rating}"

        // amount view → "amount currency price type"
        (binding.openingTime as TextView).text =
            "${Formats.formatCurrency(item.latitude,currency)} $priceType"

        // date view → formatted date
        (binding.day as TextView).text =
            Formats.formatDate(item.secondaryId)
    }

    override fun setData(data: Any?) {
        // A PlaceEntity, given as is or as a PagingEdge's value, is shown; other data is ignored
        // and the current claim stays.
        val edge = (data as? PagingEdge<*>)?.value ?: data

        val item = edge as? PlaceEntity ?: return

        // The claim is stored before redrawing because refreshText reads it from the property.
        claim = item
        refreshText()
    }
}
