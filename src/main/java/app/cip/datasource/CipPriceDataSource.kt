/*
 * Declares suspending paged reads, single lookups, an availability check and bulk deletion of item
 * sync states, all keyed by integer id.
 */
package app.cip.datasource

import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
import app.paging2.PagingResult

interface CipPriceDataSource {

    suspend fun getCipPage(pageIndex: Int, pageSize: Int, forceRefresh: Boolean): PagingResult<ItemSyncState>

    /**
     * The nullable result allows for an id that has no state.
     */
    suspend fun getCip(id: Int): ItemSyncState?

    /**
     * status and timestamp may be null.
     */
    suspend fun isCipAvailable(id: Int, status: BookingStatus?, timestamp: Long?): Boolean

    suspend fun deleteCips(cipIds: List<Int>)

}
