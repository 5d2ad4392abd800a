/*
 * Opens the handler for the login destination and then finishes the hosting activity, if one is
 * attached, so the settings screen does not stay behind.
 */
package app.multiprofile.settings

import app.lock.ui.NavigationLauncher
import app.navigation.Destination

internal class LogoutAndFinishAction(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		NavigationLauncher.launch(
			fragment.navigationManager.getHandler(Destination.USER_LOGIN),
			fragment.requireContext()
		)
		fragment.activity?.finish()
	}
}
