/*
 * Shows the details layout when the value is true and sets it to GONE when false, so it then takes
 * no space.
 */
package app.bridavel

import android.view.View
import binding.DetailScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(
    private val dialog: PriceSettingsDialog,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = dialog.binding
        binding.detailsLayout.visibility = if (value) View.VISIBLE else View.GONE
    }
}
