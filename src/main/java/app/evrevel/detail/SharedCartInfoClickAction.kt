package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SharedCartInfoClickAction(
    val fragment: SharedCartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Read once at click time; a null cart makes the click a no-op.
        val sharedCartState = viewModel.sharedCart.value
        if (sharedCartState != null) {
            viewModel.viewModelScope.launch {
                viewModel.editSharedCartButtonClicked(sharedCartState)
            }
        }
    }
}
