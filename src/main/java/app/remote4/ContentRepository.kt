/*
 * Implements BusinessRepository by forwarding each call to one of two sources. The business
 * summary comes from ApiRepository.loadProfile, and every other method goes to BusinessDataSource.
 * Each override is a single expression, so its return type is inferred from the delegate it calls.
 */
package app.remote4

import app.business.data.BusinessRepository
import app.paging2.ApiRepository
import business.datasource.BusinessDataSource

class ContentRepository(
    private val dataClient: ApiRepository,
    private val source: BusinessDataSource
) : BusinessRepository {
    override suspend fun getBusinessSummary(businessId: String) = dataClient.loadProfile(businessId)

    override suspend fun getBusinessDetails(businessId: String) = source.getBusinessById(businessId)

    override suspend fun getBusinessBySlug(slug: String) = source.getBusinessMainInfo(slug)

    override suspend fun findOffers(locationId: String) = source.getBusinessOpeningHours(locationId)

    override suspend fun findCategories(locationId: String) = source.getBusinessContacts(locationId)

    override suspend fun searchByKeyword(region: String, keyword: String?, page: Int) = source.getBusinesses(region, keyword, page)

    /**
     * Arguments reach the data source by name: category becomes after, distance becomes filter and
     * itemsPerPage becomes limit.
     */
    override suspend fun searchNearby(lat: Double, lng: Double, distance: String, category: String?, itemsPerPage: Int) = source.getBusinessesByDistance(lat, lng, after = category, filter = distance, limit = itemsPerPage)
}
