package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancelAllClickAction(
    val fragment: EvreVelDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Snapshot taken at click time; with no cart loaded nothing is launched.
        val evreVelState = viewModel.evreVel.value
        if (evreVelState != null) {
            viewModel.viewModelScope.launch {
                viewModel.cancelShareRightsForAll(evreVelState)
            }
        }
    }
}
