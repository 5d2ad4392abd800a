package app.remote

import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.result2.Outcome

/**
 * Typed counterpart of RemoteApiLegacy: offer lists and order results come back as
 * CursorPagingResult instead of Any?.
 */
interface RemoteApi {


	suspend fun fetchBalance(onlyAvailable: Boolean?): Double

	suspend fun fetchOffers(range: Int, orderBy: String?, orderType: String? ): CursorPagingResult<InvoiceItem>

	suspend fun fetchDetails(offerId: String?): Outcome<OfferRecord, ErrorCode>

	suspend fun submitOrder(
		type: Int,
		offerId: String?,
		latitude: Double?,
		longitude: Double?,
		bookingUtcDate: Long?,
		offeredPrice: Long?,
		hasWeb: Boolean?
	): CursorPagingResult<StoreRecord>
}
