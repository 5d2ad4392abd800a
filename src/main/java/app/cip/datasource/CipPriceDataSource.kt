package app.cip.datasource

import app.api.graphql.BookingStatus
import app.cip.model.Cip
import app.paging2.PagingResult

interface CipPriceDataSource {

    suspend fun getCipPage(pageIndex: Int, pageSize: Int, forceRefresh: Boolean): PagingResult<Cip>

    suspend fun getCip(id: Int): Cip

    /**
     * jobDate takes a BookingStatus value, and jobType may be null.
     */
    suspend fun isCipAvailable(cipId: Int, jobDate: BookingStatus, jobType: Long?): Boolean

    suspend fun deleteCips(cipIds: List<Int>)

}
