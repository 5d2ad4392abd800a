/*
 * Forwards each detected barcode's trimmed raw value, possibly null, to the activity's view model,
 * launching one coroutine per barcode in viewModelScope.
 */
package app.scan

import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.common.Barcode as BarCode
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.launch

class BarCodesDetectedListener(
    private val activity: ScanActivity
) : (List<BarCode>) -> Unit {
    override fun invoke(barCodes: List<BarCode>) {
        barCodes.forEach { barCode ->
            val barcodeString = barCode.rawValue?.trim()
            with(activity.viewModel) {
                viewModelScope.launch { newBarcodeScanned(barcodeString) }
            }
        }
    }
}
