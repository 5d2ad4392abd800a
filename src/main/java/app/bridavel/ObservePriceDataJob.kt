/*
 * Collects the dialog's view-model tax-mode flow and, for each emitted mode, updates which of the
 * dialog's confirm and cancel buttons is selected.
 */
package app.bridavel

import app.catalog.TaxMode
import binding.DetailScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ObservePriceDataJob(val adapter: PriceSettingsDialog) {

    // Marks the button matching the current tax mode as selected
    class PriceTaxModeCollector :
        FlowCollector<TaxMode> {

        /**
         * Must be set before the first emission; observe assigns it the job's adapter.
         */
        lateinit var dialog: PriceSettingsDialog
        override suspend fun emit(value: TaxMode) {
            // Confirm shows WithOutTax and cancel shows WithTax, so each value selects at most one
            // button.
            dialog.setButtonSelected(
                dialog.binding.confirmButton,
                value == TaxMode.WithOutTax
            )
            dialog.setButtonSelected(
                dialog.binding.cancelButton,
                value == TaxMode.WithTax
            )
        }
    }

    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        adapter.viewModel.taxModeFlow.collect(
            PriceTaxModeCollector().apply {
                this.dialog = adapter
            }
        )
    }
}
