/*
 * Handles a click by emitting on the view model's logoutAllRequests inside viewModelScope, so the
 * suspending emit runs outside the click handler.
 */
package app.multiprofile.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class MultiProfileLogoutClickAction(
	private val fragment: SettingsFragment
) : Function0<Unit> {

	override fun invoke() {
		val viewModel = fragment.viewModel
		viewModel.viewModelScope.launch {
			viewModel.logoutAllRequests.emit(Unit)
		}
	}
}
