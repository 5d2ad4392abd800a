/*
 * When invoked, calls the view model's logoutButtonClicked handler.
 */
package app.multiprofile.settings

internal class RefreshAccountAction(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		fragment.viewModel.logoutButtonClicked()
	}
}
