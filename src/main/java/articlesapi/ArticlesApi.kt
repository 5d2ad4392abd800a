package articlesapi

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.result2.Outcome

internal interface ArticlesApi {
    suspend fun fetchTotal(companyId: String, byOfferType: Boolean?): Double

    suspend fun fetchInvoiceItems(
        companyId: String,
        offset: Int,
        startDate: String,
        endDate: String
    ): CursorPagingResult<InvoiceItem>

    suspend fun fetchStores(
        companyId: String,
        offset: Int,
        searchKeyword: String,
        lat: Double?,
        lng: Double?,
        distance: Long?,
        daysOpen: Long?,
        openStores: Boolean?
    ): CursorPagingResult<StoreRecord>

    /**
     * Unlike the other calls, this returns an Outcome, and its error side may hold a null
     * ErrorCode.
     */
    suspend fun fetchOffer(companyId: String, offerId: String): Outcome<OfferRecord, ErrorCode?>
}
