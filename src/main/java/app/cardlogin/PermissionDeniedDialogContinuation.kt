/*
 * Signals deniedEvents, which permissionTextFlow maps into the camera-permission dialog model.
 */
package app.cardlogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ScanCardViewModel.showPermissionDeniedDialog() {
    viewModelScope.launch {
        deniedEvents.emit(Unit)
    }
}
