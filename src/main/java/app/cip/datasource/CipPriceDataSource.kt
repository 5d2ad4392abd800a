package app.cip.datasource

//P05 import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
//P16 import app.paging2.PagingResult

interface CipPriceDataSource {

//P16     suspend fun getCipPage(pageIndex: Int, pageSize: Int, forceRefresh: Boolean): PagingResult<Cip>

    suspend fun getCip(id: Int): ItemSyncState?

//P05     /**
//P05      * jobDate takes a BookingStatus value, and jobType may be null.
//P05      */
//P05     suspend fun isCipAvailable(cipId: Int, jobDate: BookingStatus, jobType: Long?): Boolean

//P05     suspend fun deleteCips(cipIds: List<Int>)

}
