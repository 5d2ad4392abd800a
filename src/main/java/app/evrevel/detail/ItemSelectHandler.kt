/*
 * On an id, runs RemoveUserLambda for it in the view model's scope, but only when a shared cart is
 * currently held; otherwise does nothing.
 */
package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemSelectHandler(private val fragment: SharedCartDetailFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.viewModel.let { viewModel ->
            viewModel.sharedCartState.value?.let { sharedCart ->
                viewModel.viewModelScope.launch {
                    RemoveUserLambda(sharedCart, viewModel, id)()
                }
            }
        }
    }

}
