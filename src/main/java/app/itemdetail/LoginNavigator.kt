/*
 * Opens the login destination using the router's handler and the fragment's context.
 */
package app.itemdetail

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class LoginNavigator(private val fragment: ItemDetailFragment) : () -> Unit {

    override fun invoke() {
        NavigationLauncher.launch(fragment.navigationManager.getHandler(Destination.USER_LOGIN), fragment.requireContext())
    }
}
