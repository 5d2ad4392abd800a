/*
 * Passes every barcode in a scanned batch to the fragment's scan view model, one coroutine per
 * barcode.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.launch

class BarCodeListHandler(val fragment: ScanCardFragment) : (List<Barcode >) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            val scanViewModel = fragment.scanViewModel
            // rawValue can be null; the null is passed on untrimmed.
            val barcodeValue = barcode.rawValue?.trim()

            scanViewModel.viewModelScope.launch {
                scanViewModel.newBarcodeScanned(barcodeValue)
            }

        }
    }

}
