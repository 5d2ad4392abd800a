/*
 * Puts the given text into the summaryText view of a store table binding after casting that view
 * to TextView.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

internal class SummaryLabelBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    override fun invoke(summaryText: String) {
        (summaryBinding.summaryText as TextView).text = summaryText
    }
}
