package app.cardlogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Entry point to be called when a new barcode is scanned to emit the barcode to the barcode flow.
 *
 *
 * @param barcode barcode value that was scanned
 */
fun ScanCardViewModel.newBarcodeScanned(barcode: String?) {
    viewModelScope.launch {
        // Null barcodes are dropped; emit suspends, so it needs a coroutine.
        barcode?.let {
            barcodeChannel.emit(it)
        }
    }
}
