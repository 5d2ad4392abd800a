/*
 * Implements CipPriceDataSource by forwarding each call unchanged to ApiRepository: page loads,
 * marking ids as viewed, status updates and single-item lookups. It adds no caching, mapping or
 * error handling, so results and exceptions from the API pass straight through.
 */
package app.meetings.data

import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
import app.cip.datasource.CipPriceDataSource
import app.paging2.ApiRepository
import app.paging2.PagingResult

class LastActivitiesRepositoryImpl(
    private val api: ApiRepository
) : CipPriceDataSource {
    override suspend fun getCipPage(page: Int, pageSize: Int, refresh: Boolean): PagingResult<ItemSyncState> {
        return api.loadItemSyncPage(page, pageSize, refresh)
    }

    override suspend fun deleteCips(ids: List<Int>) {
        api.markItemsViewed(ids)
    }

    /**
     * The Boolean comes directly from updateStatus, and status and timestamp may be null.
     */
    override suspend fun isCipAvailable(id: Int, status: BookingStatus?, timestamp: Long?): Boolean {
        return api.updateStatus(id, status, timestamp)
    }

    override suspend fun getCip(id: Int): ItemSyncState? {
        return api.loadMenuItemDetails(id)
    }
}
