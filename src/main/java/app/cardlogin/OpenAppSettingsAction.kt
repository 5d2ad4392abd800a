/*
 * Opens the system's app details settings screen for this app, using the host activity's package
 * name as a package URI.
 */
package app.cardlogin

import android.content.Intent
import android.net.Uri

class OpenAppSettingsAction(private val fragment: ScanCardFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }
}
