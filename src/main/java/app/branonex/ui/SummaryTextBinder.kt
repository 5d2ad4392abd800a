/*
 * Sets the usedLabel view of a switchable table binding to each label string passed in.
 */
package app.branonex.ui

import branonex.databinding.SwitchableTableBinding

internal class SummaryTextBinder(
    private val summaryBinding: SwitchableTableBinding
) : (String) -> Unit {

    override fun invoke(label: String) {
        summaryBinding.usedLabel.setText(label)
    }
}
