/*
 * Handles a watchdog tap in viewModelScope. A signed-in user gets favoriteState flipped at once
 * and a watch event. Any other user gets a login prompt.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WatchdogClickAction(
    private val fragment: ItemDetailFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            if (viewModel.userRepository.getCurrentUser() != null) {
                // A null pendingText means nothing is watched yet, so the icon turns on. Otherwise
                // it turns off.
                viewModel.favoriteState.value = viewModel.pendingText == null
                viewModel.watchEvents.emit(Unit)
            } else {
                viewModel.loginPromptEvents.emit(Unit)
            }
        }
    }
}
