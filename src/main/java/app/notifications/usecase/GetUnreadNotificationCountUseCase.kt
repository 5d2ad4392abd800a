/*
 * Exposes an unread notification count as a flow: each value from the user repository's
 * last-sync-time stream is turned into a count by UnreadCountFlow.
 */
package app.notifications.usecase

import app.cart.data.CartService
import app.domain.usecase2.FlowResultUseCase
import app.result2.Result
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUnreadNotificationCountUseCase(
    val notificationHistoryRepository: CartService,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher

) : FlowResultUseCase<Unit, Int>(coroutineDispatcher) {

    override fun performFlow(params: Unit): Flow<Result<Int>> {
        return UnreadCountFlow(
            userRepository.observeLastSyncTime(),
            this
        )
    }
}
