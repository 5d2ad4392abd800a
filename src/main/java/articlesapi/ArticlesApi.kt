/*
 * Declares suspend calls, each taking a token first, that fetch a user filter value and invoice
 * data; the two list calls page by cursor, with a page size and an optional after cursor, and
 * getInvoices also takes optional price, time and VAT filters.
 */
package articlesapi

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.result2.Outcome

interface ArticlesApi {
    suspend fun getUserFilter(token: String, withVat: Boolean?): Double?

    suspend fun getInvoiceItemsById(
        token: String,
        first: Int,
        after: String?,
        invoiceId: String
    ): CursorPagingResult<InvoiceItem>

    suspend fun getInvoices(
        token: String,
        first: Int,
        after: String?,
        priceFrom: Double?,
        priceTo: Double?,
        from: Long?,
        to: Long?,
        withVat: Boolean?
    ): CursorPagingResult<StoreRecord>

    /**
     * Unlike the other calls, this returns an Outcome.
     */
    suspend fun getInvoiceById(token: String, id: String): Outcome<OfferRecord?, ErrorCode>
}
