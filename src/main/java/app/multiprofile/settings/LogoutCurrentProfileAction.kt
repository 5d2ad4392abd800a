/*
 * Logs out the selected profile through the view model's use case, setting hasUsersState before
 * the call and clearing it after a success or a failure.
 */
package app.multiprofile.settings

import app.result2.Result

internal class LogoutCurrentProfileAction(
	private val viewModel: SettingsViewModel
) {

	suspend operator fun invoke() {
		viewModel.hasUsersState.value = true
		val selectedProfileId = viewModel.selectedProfileId ?: return

		val result = viewModel.multiProfileLogoutUseCase(selectedProfileId)
		if (result is Result.Failure) {
			// Two error codes get the timeout message, all others the generic connection title
			val title = when (result.code.ordinal) {
				25, 26 -> "error.timeout.snackbar"
				else -> "t_connection_universal_title"
			}
			viewModel.profileSwitchEvents.emit(title)
			viewModel.hasUsersState.value = false
		} else if (result is Result.Success) {
			viewModel.hasUsersState.value = false
			// A success asks for a PIN check, while a failure only posts a message key.
			viewModel.pinCheckEvents.send(Unit)
		}
	}
}
