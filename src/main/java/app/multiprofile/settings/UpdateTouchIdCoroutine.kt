/*
 * Stores the given touchIdEnabled flag as the biometric setting in the view model's PIN
 * repository.
 */
package app.multiprofile.settings

internal class UpdateTouchIdCoroutine(
	private val viewModel: SettingsViewModel,
	private val touchIdEnabled: Boolean
) {

	suspend operator fun invoke() {
		viewModel.pinRepository.setBiometricEnabled(touchIdEnabled)
	}
}
