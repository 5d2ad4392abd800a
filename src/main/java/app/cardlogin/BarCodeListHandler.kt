package app.cardlogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BarCodeListHandler(val fragment: ScanCardFragment) : (List<pw.a_2 >) -> Unit {
    override fun invoke(barcodes: List<pw.a_2>) {
        for (barcode in barcodes) {
            val scanViewModel = fragment.scanViewModel
            val barcodeValue = barcode.a()?.trim()

            scanViewModel.viewModelScope.launch {
                scanViewModel.onBarcodeScanned(barcodeValue)
            }

        }
    }

}
