package app.meetings.data

//P05 import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
import app.cip.datasource.CipPriceDataSource
import app.paging2.ApiRepository
//P16 import app.paging2.PagingResult

/**
 * Each call is forwarded to a single ApiRepository call, unchanged.
 */
class FenbeTixRepositoryImpl(
    private val api: ApiRepository
) : CipPriceDataSource {
//P16     override suspend fun getCipPage(page: Int, pageSize: Int, refresh: Boolean): PagingResult<ItemSyncState> {
//P16         return api.pageOrders(page, pageSize, refresh)
//P16     }

//P05     /**
//P05      * This forwards the ids to markItemsViewed. Nothing is removed here.
//P05      */
//P05     override suspend fun deleteCips(ids: List<Int>) {
//P05         api.markItemsViewed(ids)
//P05     }
//P05
//P05     /**
//P05      * The Boolean comes directly from updateStatus, and occupancyRate may be null.
//P05      */
//P05     override suspend fun setCip(id: Int, status: BookingStatus, occupancyRate: Long?): Boolean {
//P05         return api.updateStatus(id, status, occupancyRate)
//P05     }

    override suspend fun getCip(id: Int): ItemSyncState? {
        return api.loadMenuItemDetails(id)
    }
}
