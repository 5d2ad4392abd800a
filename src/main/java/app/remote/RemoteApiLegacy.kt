/*
 * Declares the same four suspending calls as RemoteApi with identical return types, so either
 * interface can back the same callers. Only getInvoices differs, listing the range and featured
 * filters before type and query.
 */
package app.remote

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.result2.Outcome

interface RemoteApiLegacy {


	/**
	 * A null result must be handled by callers; the type allows no value.
	 */
	suspend fun getUserFilter(includeHidden: Boolean?): Double?

	suspend fun getInvoiceItemsById(type: Int, query: String?, sortOption: String): CursorPagingResult<InvoiceItem>

	suspend fun getInvoiceById(id: String): Outcome<OfferRecord?, ErrorCode>

	/**
	 * Parameter order differs from RemoteApi.getInvoices; name the arguments when switching
	 * between the two interfaces.
	 */
	suspend fun getInvoices(
		amountFrom: Double?,
        amountTo: Double?,
		dateFrom: Long?,
		dateTo: Long?,
		featured: Boolean?,
		type: Int,
		query: String?
	): CursorPagingResult<StoreRecord>
}
