/*
 * Handles timer expiry by launching, in the detail view model's scope, a coroutine that emits the
 * snackbar event, so that work outlives this call.
 */
package myoffers.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TimerElapsedAction(
    private val viewModel: MyOffersDetailFragment,
) : () -> Unit {

    override fun invoke() {
        val myOffersViewModel = viewModel.getMyOffersViewModel()
        myOffersViewModel.viewModelScope.launch {
            TimerElapsedCoroutine(myOffersViewModel).run()
        }
    }
}
