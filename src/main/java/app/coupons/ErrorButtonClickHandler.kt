/*
 * Retry step: resets the view model's content state, then sends Unit on retryEvents, whose
 * one-value replay reaches later collectors.
 */
package app.coupons

import app.branonex.ui.LiveDataResetter
import kotlinx.coroutines.CoroutineScope

class ErrorButtonClickHandler(
    private val viewModel: MyCouponsDialogViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataResetter.reset(viewModel.titleState)
        viewModel.retryEvents.emit(Unit)
    }
}
