/*
 * Acts on the camera permission: it requests the permission again or hands the refusal to the view
 * model's denied handling.
 */
package app.scan

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.launch

class RequestCameraPermissionAction(private val activity: ScanActivity) : () -> Unit {
    override fun invoke() {
        // When the system reports that a rationale should be shown, the permission is requested
        // again; otherwise permissionDeniedCoroutine runs in viewModelScope.
        if (
            activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 100)
        } else {
            with(activity.viewModel) {
                viewModelScope.launch {
                    permissionDeniedCoroutine(activity.viewModel)
                }
            }
        }
    }
}
