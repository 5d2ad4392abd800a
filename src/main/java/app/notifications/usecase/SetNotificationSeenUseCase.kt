/*
 * Marks the notification identified by the Int parameter as seen by calling refreshCart on the
 * cart service inside mutationRetry.
 */
package app.notifications.usecase

import app.cart.data.CartService
import app.domain.usecase2.CoroutineUseCase
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class SetNotificationSeenUseCase(
    private val notificationRepository: CartService,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineUseCase<Int, Unit>(coroutineDispatcher) {

    override suspend fun perform(params: Int) {
        // The parameter is passed through unchanged, and any retrying comes from mutationRetry.
        mutationRetry {
            notificationRepository.refreshCart(params)
        }
    }
}
