/*
 * Builds a paged stream of SharedCart items for notification history by passing
 * createPagerWithDefaults a factory for NotificationHistoryDataSource. The factory is wired with
 * the cart service, the notification repository, the user repository and the caller's coroutine
 * scope.
 */
package app.notifications.usecase

import app.cart.data.CartService
import app.domain.usecase2.PagingUseCase
import app.evrevel.model.SharedCart
import app.notification.NotificationRepository
import app.notificationhistory.NotificationHistoryDataSource
import app.paging.createPagerWithDefaults
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class NotificationHistoryUseCase(

    private val notificationHistoryRepository: CartService,
    private val notificationCountRepository: NotificationRepository,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher

) : PagingUseCase<Unit, SharedCart>(coroutineDispatcher) {

    override suspend fun perform(params: Unit, scope: CoroutineScope) =
        createPagerWithDefaults {

            // Each call of this lambda creates a new data source, and all of them share the scope
            // given to perform.
            NotificationHistoryDataSource(
                notificationHistoryRepository,
                notificationCountRepository,
                userRepository,
                scope
            )
        }
}
