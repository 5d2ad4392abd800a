/*
 * Sends the view model's cartId through its navigationEvents whenever this block is invoked.
 */
package app.brametix

import kotlinx.coroutines.CoroutineScope

class CopyCartCoroutine(private val viewModel: ShareSharedCartViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.send(viewModel.cartId)
    }
}
