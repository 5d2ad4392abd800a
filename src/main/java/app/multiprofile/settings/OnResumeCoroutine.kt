/*
 * Reports a PIN change by emitting on the view model's pinChangeEvents.
 */
package app.multiprofile.settings

internal class OnResumeCoroutine(
	private val viewModel: SettingsViewModel
) {

	suspend operator fun invoke() {
		viewModel.pinChangeEvents.emit(Unit)
	}
}
