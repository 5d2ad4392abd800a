package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EvreVelInfoClickAction(
    val fragment: EvreVelDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Read once at click time; a null cart makes the click a no-op.
        val evreVelState = viewModel.evreVel.value
        if (evreVelState != null) {
            viewModel.viewModelScope.launch {
                viewModel.selvaNexButtonClicked(evreVelState)
            }
        }
    }
}
