/*
 * Implements CartService by forwarding every call unchanged to a CartRemoteSource. Paging results,
 * cart counts and refreshes all come straight from that source, with no caching or mapping in this
 * class.
 */
package app.notificationhistory

import app.cart.data.CartRemoteSource
import app.cart.data.CartService
import app.paging2.PagingResult
import app.evrevel.model.SharedCart

class NotificationHistoryRepositoryImpl(
    private val dataSource: CartRemoteSource) : CartService {

    /**
     * forceRefresh is passed through as given; whether it bypasses anything is up to the remote
     * source.
     */
    override suspend fun getCarts(
        deviceId: Int,
        offset: Int,
        pageSize: Int,
        forceRefresh: Boolean): PagingResult<SharedCart> =
        dataSource.getCarts(deviceId, offset, pageSize, forceRefresh)

    override suspend fun getCartCount(deviceId: Int): Int = dataSource.getCartCount(deviceId)

    override suspend fun refreshCart(id: Int) {
        dataSource.refreshCart(id)
    }
}
