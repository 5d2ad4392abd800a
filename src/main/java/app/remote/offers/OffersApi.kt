package app.remote.offers

import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

/**
 * Remote calls for offers, invoice paging, id normalization and device token registration.
 */
interface OffersApi {

    suspend fun fetchInvoicePage(page: Int, cursor: String?): CursorPagingResult<String>

    suspend fun normalizeIds(ids: List<String>): List<String>

    suspend fun loadOffers(): Flow<Unit>

    suspend fun sendDeviceToken(deviceToken: String): Unit

    suspend fun deleteDeviceToken(deviceToken: String): Unit
}
