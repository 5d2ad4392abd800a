/*
 * Opens the app settings screen through the owner's navigation manager; requireContext throws if
 * the owner is not attached.
 */
package app.bridavel

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class OpenAppSettingsLambda(private val owner: PriceSettingsDialog) : () -> Unit {
    override operator fun invoke() {
        NavigationLauncher.launch(
            owner.navigationManager.getHandler(Destination.APP_SETTINGS),
            owner.requireContext()
        )
    }
}
