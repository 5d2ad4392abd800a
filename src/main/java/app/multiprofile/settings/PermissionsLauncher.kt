/*
 * Starts the permissions activity from the settings fragment's context, and requireContext throws
 * if the fragment is detached.
 */
package app.multiprofile.settings

import app.credit.ui.ActivityStarter
import com.quarirel.multiprofilesettings.permissions.PermissionsActivity

internal class PermissionsLauncher(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		ActivityStarter.start(fragment.requireContext(), PermissionsActivity::class.java)
	}
}
