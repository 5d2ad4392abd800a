/*
 * Suspend callback that first emits a retry event, then resets the view model's reload trigger
 * through LiveDataResetter.
 */
package app.itemdetail

import app.branonex.ui.LiveDataResetter
import kotlinx.coroutines.CoroutineScope

class ErrorStateRetryCoroutine(private val viewModel: ItemDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retryEvents.emit(Unit)
        LiveDataResetter.reset(viewModel.reloadTrigger)
    }
}
