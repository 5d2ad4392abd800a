/*
 * Writes a given summary label into the summaryText view of a store table binding, cast to
 * TextView.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

internal class TurnoverSummaryBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    override fun invoke(summaryLabel: String) {
        (summaryBinding.summaryText as TextView).text = summaryLabel
    }
}
