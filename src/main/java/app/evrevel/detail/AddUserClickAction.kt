package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Opens the sharing of the cart shown, as CancelAllClickAction cancels it (written from its caller,
 * ObserveAddUserCoroutine: the class was missing).
 */
class AddUserClickAction(
    val fragment: SharedCartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val sharedCartState = viewModel.sharedCart.value
        if (sharedCartState != null) {
            viewModel.viewModelScope.launch {
                AddUsersButtonClicked(viewModel, sharedCartState).run()
            }
        }
    }
}
