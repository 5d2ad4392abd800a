/*
 * Collects scanned barcodes from the scan view model. For each one it clears the card view model's
 * setup flag, logs a barcodeScanned event with the barcode as cardId, and then starts verification
 * with that barcode.
 */
package app.cardlogin

import kotlinx.coroutines.flow.FlowCollector

class ScanCardInitStreamsTwo(private val owner: ScanCardFragment) {
    suspend fun invoke() {
        owner.getScanViewModel().barcodeFlow.collect(BarcodeCollector(owner))
    }

    private class BarcodeCollector(private val owner: ScanCardFragment) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            val barcode = value
            val vm = owner.requireCardViewModel()
            vm.isSetupComplete.value = false
            vm.trackEvent(
                mapOf("action" to "barcodeScanned", "cardId" to barcode),
            )
            vm.startVerificationWith(barcode)
        }
    }
}
