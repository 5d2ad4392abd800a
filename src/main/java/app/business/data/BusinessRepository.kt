/*
 * Contract for looking up businesses by id, slug or summary, plus cursor-paged keyword and nearby
 * search and category and offer queries. BusinessDetails and BusinessSummary are import aliases.
 */
package app.business.data

import model.BusinessContact
import model.Account as BusinessDetails
import app.delivery.DeliveryHours as BusinessSummary
import model.Business
import app.paging2.CursorPagingResult
import model.LabelState

interface BusinessRepository {
    suspend fun getBusinessDetails(id: String): BusinessDetails?
    suspend fun getBusinessBySlug(slug: String): BusinessDetails?

    suspend fun getBusinessSummary(businessId: String): BusinessSummary?
    suspend fun searchByKeyword(keyword: String, page: String?, size: Int): CursorPagingResult<Business>
    /**
     * page carries the cursor that BusinessPagingSource passes through.
     */
    suspend fun searchNearby(
        lat: Double,
        lon: Double,
        keyword: String,
        page: String?,
        size: Int
    ): CursorPagingResult<Business>

    suspend fun findCategories(query: String): List<BusinessContact>
    suspend fun findOffers(query: String): List<LabelState>
}
