/*
 * Click handler that, when the view model holds a shared cart, asks it to cancel share rights for
 * everyone on that cart.
 */
package app.evrevel.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancelAllClickAction(
    val fragment: SharedCartDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val sharedCartState = viewModel.sharedCart.value
        if (sharedCartState != null) {
            // The call runs in viewModelScope, so it is bound to the view model's lifetime rather
            // than the click.
            viewModel.viewModelScope.launch {
                viewModel.cancelShareRightsForAll(sharedCartState)
            }
        }
    }
}
