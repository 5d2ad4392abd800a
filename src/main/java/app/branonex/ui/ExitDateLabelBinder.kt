package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

/**
 * The label of the program's exit date row (the class was missing: written from its caller,
 * ViewStateCollector, beside TurnoverSummaryBinder of the entry date row).
 */
internal class ExitDateLabelBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    override fun invoke(summaryLabel: String) {
        (summaryBinding.summaryText as TextView).text = summaryLabel
    }
}
