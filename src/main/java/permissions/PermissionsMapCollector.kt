/*
 * Turns each translated string into a PermissionItemState for one id and emits it downstream.
 * Permissions and the notification setting are re-read on every emission, so each state shows the
 * grants at that moment, not when the collector was created.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class PermissionsMapCollector(
    private val upstream: FlowCollector<PermissionItemState>,
    private val viewModel: PermissionsViewModel,
    private val context: Context,
    private val id: String
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // BLUETOOTH_SCAN is only checked on API 31 and above; older versions count as granted
        val bluetoothGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        // The camera check runs on every API level, with no version gate.
        val cameraGranted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
        // Either coarse or fine location counts as granted, so a grant of only coarse location
        // still yields true.
        val locationGranted =
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        // This reads the app-wide notification switch, not a runtime permission, so it can be
        // false even when all the other checks pass.
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // Arguments are positional, so their order must match PermissionItemState's constructor;
        // the translated string goes last.
        upstream.emit(
            PermissionItemState(bluetoothGranted, cameraGranted, locationGranted, notificationsEnabled, id, value)
        )
    }
}
