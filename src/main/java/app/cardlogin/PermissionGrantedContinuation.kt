/*
 * Sets the permission state to true, which isScanningEnabled exposes to observers.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanCardViewModel.permissionGranted() {
    viewModelScope.launch {
        _permissionGranted.emit(true)
    }
}
