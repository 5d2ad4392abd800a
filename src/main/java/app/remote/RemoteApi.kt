/*
 * Declares suspending remote calls: a nullable Double filter value, cursor-paged invoice items and
 * invoices, and a single lookup returning an Outcome that holds either a nullable OfferRecord or
 * an ErrorCode.
 */
package app.remote

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.result2.Outcome

interface RemoteApi {


	suspend fun getUserFilter(includeHidden: Boolean?): Double?

	suspend fun getInvoiceItemsById(type: Int, query: String?, sortOption: String): CursorPagingResult<InvoiceItem>

	suspend fun getInvoiceById(id: String): Outcome<OfferRecord?, ErrorCode>

	/**
	 * Only type is required; query, both amount and date bounds and featured may be null.
	 */
	suspend fun getInvoices(
		type: Int,
		query: String?,
		amountFrom: Double?,
		amountTo: Double?,
		dateFrom: Long?,
		dateTo: Long?,
		featured: Boolean?
	): CursorPagingResult<StoreRecord>
}
