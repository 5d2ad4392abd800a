/*
 * Click handler that launches AvailabilityClickCoroutine in the view model's scope, so its
 * lifetime follows the view model rather than the view.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AvailabilityClickAction(
    private val fragment: ItemDetailFragment
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        vm.viewModelScope.launch(block = app.itemdetail.AvailabilityClickCoroutine(vm))
    }
}
