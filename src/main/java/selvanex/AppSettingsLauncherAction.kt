/*
 * Adapts the given activity into a no-argument callback that passes it to openAppSettings each
 * time it is invoked.
 */
package selvanex

import app.availability.openAppSettings
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity

class AppSettingsLauncherAction(private val activity: AddSharedCartActivity) : () -> Unit {

    override fun invoke() {

        openAppSettings(activity)
    }
}
