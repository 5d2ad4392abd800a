/*
 * Opens the system application-details settings screen for this app, started from the scan
 * activity.
 */
package app.scan

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quarirel.evrevel.ui.scan.ScanActivity

class OpenAppSettingsAction(private val activity: ScanActivity) : () -> Unit {
    override fun invoke() {
        Intent().also { intent ->
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" scheme URI with the activity's package name selects whose details page
            // opens.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }
}
