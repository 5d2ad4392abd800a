/*
 * Writes a given heading string into the summaryText view of a store table binding, casting it to
 * TextView.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

internal class SummaryCaptionBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    override fun invoke(summaryHeading: String) {
        (summaryBinding.summaryText as TextView).text = summaryHeading
    }
}
