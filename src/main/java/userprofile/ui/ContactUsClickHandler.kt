/*
 * On click, asks the fragment's navigation manager for the contact-us destination handler and
 * launches it with the fragment's context.
 */
package userprofile.ui

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

class ContactUsClickHandler(private val fragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        NavigationLauncher.launch(
            fragment.navigationManager.getHandler(Destination.CONTACT_US),
            fragment.requireContext(),
        )
    }
}
