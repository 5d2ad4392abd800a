/*
 * Sets the summaryText view of a store table binding, cast to TextView, to the heading passed in.
 */
package app.branonex.ui

import android.widget.TextView
import branonex.databinding.StoreTableBinding

internal class SummaryHeadingBinder(
    private val summaryBinding: StoreTableBinding
) : (String) -> Unit {

    override fun invoke(summaryHeading: String) {
        (summaryBinding.summaryText as TextView).text = summaryHeading
    }
}
