package app.business.client

import app.business.model.Account
import model.Business
import app.business.model.BusinessContact
import app.paging2.CursorPagingResult
import model.LabelState

interface RemoteDataSource {
    suspend fun getAccount(token: String, id: String): Account

    /**
     * Results come back one page at a time, and cursor picks the page.
     */
    suspend fun searchBusinesses(
        query: String,
        city: Double,
        country: Double,
        facilityType: String,
        candidateUserId: String,
        cursor: Int,
    ): CursorPagingResult<Business>

    /**
     * The return type is nullable, so callers must handle no Business.
     */
    suspend fun getBusiness(id: String, candidateUserId: Double, userId: Double): Business?

    suspend fun login(email: String, password: String): Account

    /**
     * Paged the same way as searchBusinesses, by an Int cursor.
     */
    suspend fun getBusinessesPage(
        token: String,
        candidateUserId: String,
        query: String,
        cursor: Int,
    ): CursorPagingResult<Business>

    suspend fun getLabels(token: String, userId: String): List<LabelState>

    suspend fun getBusinessContacts(token: String, acronym: String): List<BusinessContact>
}
