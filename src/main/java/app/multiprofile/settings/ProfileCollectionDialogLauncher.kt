/*
 * Shows the profile collection dialog on the activity's fragment manager, so the settings fragment
 * does not own the dialog.
 */
package app.multiprofile.settings

import app.profile.collection.ProfileCollectionDialog

internal class ProfileCollectionDialogLauncher(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		ProfileCollectionDialog().show(
			fragment.requireActivity().supportFragmentManager,
			"profileCollectionDialog"
		)
	}
}
