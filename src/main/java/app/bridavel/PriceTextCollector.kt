/*
 * Writes each string from the view model's price flow into the dialog's status view, replacing
 * earlier text.
 */
package app.bridavel

import binding.DetailScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class PriceTextCollector(
    private val dialog: PriceSettingsDialog,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val binding = dialog.binding
        binding.statusView.text = value
    }
}
