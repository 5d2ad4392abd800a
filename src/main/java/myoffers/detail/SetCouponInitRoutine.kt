/*
 * Launches a coroutine on the given scope that emits one Unit into the view model's
 * snackbarEvents, returning without waiting for it.
 */
package myoffers.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetCouponInitRoutine(private val viewModel: MyOffersDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            viewModel.snackbarEvents.emit(Unit)
        }
    }
}
