package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Does nothing while evreVelState is still null. Otherwise the removal runs in viewModelScope
 * with the cart captured at click time.
 */
class ItemSelectHandler(private val fragment: EvreVelDetailFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.viewModel.let { viewModel ->
            viewModel.evreVelState.value?.let { evreVel ->
                viewModel.viewModelScope.launch {
                    RemoveUserLambda(evreVel, viewModel, id)()
                }
            }
        }
    }

}
