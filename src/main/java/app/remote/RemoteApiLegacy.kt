package app.remote

import app.model.filter.ErrorCode
import app.model5.OfferRecord
import app.result2.Outcome

interface RemoteApiLegacy {


	suspend fun fetchBalance(onlyAvailable: Boolean?): Double

	suspend fun fetchOffers(range: Int, orderBy: String?, orderType: String? ): Any?

	suspend fun fetchDetails(offerId: String?): Outcome<OfferRecord, ErrorCode>

	/**
	 * Parameter order differs from RemoteApi.submitOrder; name the arguments when switching
	 * between the two interfaces.
	 */
	suspend fun submitOrder(
		latitude: Double?,
        longitude: Double?,
		bookingUtcDate: Long?,
		offeredPrice: Long?,
		contactPhoneNumber: Boolean?,
		type: Int,
		offerId: String?
	): Any?
}
