package app.notificationhistory

import app.cart.data.CartRemoteSource
import app.evrevel.model.SharedCart
import app.evrevel.model.ItemCount
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import app.notification.data.NotificationFragment
import app.notification3.GetNotificationsByUserQuery
import app.notification3.ReadNotificationMutation
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import core.result.GraphQlResponseHandler

/**
 * The notification server's GraphQL client (the notification endpoint that
 * quarirel.factory.ServiceProvider names): a user's notifications a page at a time, the count of
 * those not read yet, and marking one read (written from its callers, NotificationHistoryRepositoryImpl
 * and the operations of app.notification3: the class was missing). CartRemoteSource's members are
 * the history's: getCarts pages the notifications, getCartCount counts the unread, refreshCart
 * reads one.
 */
class NotificationHistoryClient(url: String, config: NetworkConfiguration) :
    GraphQlClient(
        url, "",
        config.cache,
        config.appName,
        config.appVersion,
        config.versionName,
        isRelease = config.isRelease
    ),
    CartRemoteSource {

    override suspend fun getCarts(userId: Int, offset: Int, pageSize: Int, forceRefresh: Boolean): PagingResult<SharedCart> {
        val page = notifications(userId, pageSize, offset, forceRefresh)
        return PagingResult(
            PageInfo.OffsetPageInfo(page?.pageInfo?.itemCount ?: 0),
            page?.edges.orEmpty().map { PagingEdge.PlainEdge(toSharedCart(it.fragments.notificationFragment)) }
        )
    }

    override suspend fun getCartCount(userId: Int): Int =
        notifications(userId, Int.MAX_VALUE, 0, true)?.edges.orEmpty()
            .count { edge -> edge.fragments.notificationFragment.logs.any { it.state == UNREAD } }

    override suspend fun refreshCart(notificationId: Int) {
        mutationC(ReadNotificationMutation(notificationId)) { GraphQlResponseHandler.handleResponse(it) }
    }

    private suspend fun notifications(userId: Int, limit: Int, offset: Int, forceRefresh: Boolean) =
        queryC(
            GetNotificationsByUserQuery(userId, limit, offset, true),
            fetcher = if (forceRefresh) HttpCachePolicy.NETWORK_ONLY else HttpCachePolicy.CACHE_FIRST
        ) { GraphQlResponseHandler.handleResponse(it) }
            .data?.getNotificationsByUser?.fragments?.notificationPayloadFragment?.page

    /**
     * A notification as the history's rows read it: its id as status, its text as name, its title
     * as imageUrl (the row's heading, which falls back to the word for notifications), its icon as label, the item it opens as sortKey and its type as pageSize; each delivery
     * log's state is an item count, so that a row marks an unread one.
     */
    private fun toSharedCart(notification: NotificationFragment) = SharedCart().apply {
        status = notification.id
        name = notification.text
        imageUrl = notification.title
        label = notification.icon
        description = notification.image
        sortKey = notification.idItem ?: sortKey
        pageSize = notification.type
        timestamp = (notification.createdAt as? Number)?.toLong()
        items = notification.logs.map { log -> ItemCount().apply { count = log.state } }
    }

    private companion object {
        /** The log state of a notification not read yet (app.states.LogState). */
        const val UNREAD = 2
    }
}
