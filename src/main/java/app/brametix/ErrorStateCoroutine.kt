/*
 * Resets contactsState through LiveDataResetter and then emits Unit on sideEffectChannel, in that
 * order.
 */
package app.brametix

import app.branonex.ui.LiveDataResetter
import kotlinx.coroutines.CoroutineScope

class ErrorStateCoroutine(private val viewModel: ShareSharedCartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataResetter.reset(viewModel.contactsState)
        viewModel.sideEffectChannel.emit(Unit)
    }
}
