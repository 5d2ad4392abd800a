/*
 * Adapts RemoteApi to the RemoteApiLegacy interface by forwarding each call to the wrapped
 * delegate and returning its result unchanged. Only getInvoices changes anything, because it
 * passes its arguments in a different order.
 */
package app.invoice.data

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.remote.RemoteApi
import app.remote.RemoteApiLegacy
import app.result2.Outcome

class InvoiceDataSourceDelegate(
    private val delegate: RemoteApi
) : RemoteApiLegacy {
   /**
    * The legacy order puts the amount, date and featured filters first and type and query last,
    * and this call moves type and query to the front while keeping the other arguments in order.
    */
   override suspend fun getInvoices(
        amountFrom: Double?,
        amountTo: Double?,
        dateFrom: Long?,
        dateTo: Long?,
        featured: Boolean?,
        type: Int,
        query: String?
    ): CursorPagingResult<StoreRecord> =
        delegate.getInvoices(type, query, amountFrom, amountTo, dateFrom, dateTo, featured)

    override suspend fun getUserFilter(includeHidden: Boolean?): Double? = delegate.getUserFilter(includeHidden)

    override suspend fun getInvoiceItemsById(type: Int, query: String?, sortOption: String): CursorPagingResult<InvoiceItem> = delegate.getInvoiceItemsById(type, query,sortOption)

    override suspend fun getInvoiceById(id: String): Outcome<OfferRecord?, ErrorCode> = delegate.getInvoiceById(id)
}
