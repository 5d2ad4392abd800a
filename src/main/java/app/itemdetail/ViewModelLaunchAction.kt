/*
 * Callback that runs StockWatchdogClickCoroutine in viewModelScope, so the work is tied to the
 * view model's lifetime and not to the fragment's.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(
    private val fragment: ItemDetailFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { StockWatchdogClickCoroutine(viewModel).invokeSuspend() }
    }
}
