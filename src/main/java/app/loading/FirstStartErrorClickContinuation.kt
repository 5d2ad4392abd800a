package app.loading

import kotlinx.coroutines.CoroutineScope

/**
 * The error state's retry: an event that runs the first start's work again (written from its
 * caller: the continuation was missing).
 */
class FirstStartErrorClickContinuation(
    private val viewModel: FirstStartViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(Unit)
    }
}
