package app.business.client

import model.Account
import model.Business
import model.BusinessContact
import app.paging2.CursorPagingResult
import model.LabelState

interface RemoteDataSource {
    suspend fun getBusinessMainInfo(authHeader: String, entity: String): Account?

    /**
     * Results come back one page at a time, and after picks the page.
     */
    suspend fun getBusinessesByDistance(
        authHeader: String,
        lat: Double,
        lng: Double,
        filter: String,
        after: String?,
        limit: Int,
    ): CursorPagingResult<Business>

    /**
     * The return type is nullable, so callers must handle no Business.
     */
    suspend fun getNearestBusiness(authHeader: String, lat: Double, lng: Double): Business?

    suspend fun getBusinessById(authHeader: String, entity: String): Account?

    /**
     * Paged the same way as getBusinessesByDistance, by a cursor.
     */
    suspend fun getBusinesses(
        authHeader: String,
        category: String,
        after: String?,
        limit: Int,
    ): CursorPagingResult<Business>

    suspend fun getBusinessOpeningHours(authHeader: String, entity: String): List<LabelState>

    suspend fun getBusinessContacts(authHeader: String, entity: String): List<BusinessContact>
}
