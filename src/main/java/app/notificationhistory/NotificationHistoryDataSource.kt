/*
 * Pages the current user's shared carts by offset, and as each page loads it makes sure every
 * cart's status has a stored notification entry. fetchPage asks UserRepository for the user and
 * derives the device id from userId. It then fetches the page through the CartService and walks
 * its edges before returning the page unchanged.
 */
package app.notificationhistory

import app.cart.data.CartService
import app.notification.NotificationRepository
import paging.OffsetPagingSource
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.evrevel.model.SharedCart
import app.subscription.UserRepository
import com.quarirel.core.domain.model.notification.Notifications
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class NotificationHistoryDataSource(
    private val notificationHistoryRepository: CartService,
    private val notificationCountRepository: NotificationRepository,
    private val userRepository: UserRepository,
    coroutineScope: CoroutineScope) : OffsetPagingSource<SharedCart>(coroutineScope) {

    override suspend fun fetchPage(pageSize: Int, offset: Int, forceRefresh: Boolean): PagingResult<SharedCart>? {
        // With no current user the result is null, and nothing is fetched or saved.
        return userRepository.getCurrentUser()?.let { user ->
            val deviceId = user.userId.toInt()
            notificationHistoryRepository.getCarts(deviceId, offset, pageSize, forceRefresh)
                .also { page ->
                    page.edges.forEach { event ->
                        val cart = event.value
                        // Every loaded item gets a notification entry if it has none yet
                        if (notificationCountRepository.loadNotifications(cart.status) == null) {
                            notificationCountRepository.saveNotifications(Notifications(cart.status, false))
                        }
                    }
                }
        }
    }

    /**
     * Returns null, so this source offers no item flow.
     */
    override suspend fun observeItems(): Flow<*>? = null

}
