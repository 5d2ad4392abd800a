/*
 * Declares the storage-facing contract for business data. Counts are exposed both as live Flow
 * streams and as a one-shot suspend read, while the remaining suspend calls save searches and
 * filters, record location, visits and favourites, return business lists and remove entries.
 */
package api

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.search.GeoBounds
import app.search.FilterAttributeValue
import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.Flow

interface BusinessRepository {

    /**
     * Both streams emit over time, whereas getStoredFilterCounts returns a single snapshot of the
     * same kind of data.
     */
    fun observeLocalCount(): Flow<Int>
    fun observeFilterCounts(): Flow<List<FilterCount>>
    suspend fun getStoredFilterCounts(): List<FilterCount>

    suspend fun clearFilters()

    /**
     * saveSearch and saveFilter take the same parameters except that the first is named by a
     * String and the second by an Int category; both may return null.
     */
    suspend fun saveSearch(
        name: String,
        priceUnit: PriceUnit,
        businesses: List<String>,
        query: String,
        availability: AvailabilityStatus?
    ): GeoBounds?

    suspend fun saveFilter(
        categoryId: Int,
        priceUnit: PriceUnit,
        businesses: List<String>,
        query: String,
        availability: AvailabilityStatus?
    ): GeoBounds?

    suspend fun updateLocation(lat: Double, lng: Double)
    suspend fun markVisited(businessId: Int)

    suspend fun addFavourites(businessIds: List<Int>)

    /**
     * Takes the free-text query as a String and search2 as Int ids, with search1 optional.
     */
    suspend fun fetchSearchedBusinesses(
        search: String,
        limit: Int,
        priceUnit: PriceUnit,
        lat: Double,
        lng: Double,
        filters: List<String>,
        search2: List<Int>,
        search1: String?,
        availability: AvailabilityStatus?
    ): List<FilterAttributeValue>

    /**
     * Unlike fetchSearchedBusinesses, the query here is a non-null String and the Int ids are
     * named categoryId.
     */
    suspend fun fetchFilteredBusinesses(
        id: Int,
        limit: Int,
        priceUnit: PriceUnit,
        lat: Double,
        lng: Double,
        filters: List<String>,
        categoryId: List<Int>,
        search: String,
        availability: AvailabilityStatus?
    ): List<FilterAttributeValue>

    suspend fun deleteBusiness(ownerId: Int)
    /**
     * The batch form of deleteBusiness, which instead takes a single Int named ownerId.
     */
    suspend fun deleteBusinesses(businessIds: List<Int>)
}
