/*
 * Declares the business lookups as suspend calls: contacts, opening hours, main info and lookup by
 * id take an entity string, while nearest and by-distance queries take coordinates.
 */
package business.datasource

import app.paging2.CursorPagingResult
import model.Account
import model.Business
import model.BusinessContact
import model.LabelState

interface BusinessDataSource {

    suspend fun getBusinessContacts(
        entity: String
    ): List<BusinessContact>

    suspend fun getNearestBusiness(
        lat: Double,
        lng: Double
    ): Business?

    suspend fun getBusinessOpeningHours(
        entity: String
    ): List<LabelState>

    /**
     * Returns one page; after carries the paging cursor and may be null, and limit sets the page
     * size.
     */
    suspend fun getBusinessesByDistance(
        lat: Double,
        lng: Double,
        after: String?,
        filter: String,
        limit: Int
    ): CursorPagingResult<Business>

    suspend fun getBusinessMainInfo(
        entity: String
    ): Account?

    suspend fun getBusinessById(
        entity: String
    ): Account?

    suspend fun getBusinesses(
        category: String,
        after: String?,
        limit: Int,
    ): CursorPagingResult<Business>
}
