/*
 * Implements BusinessRepository over two sources: the filterCountStore from DB for local
 * FilterCount rows and an ApiRepository for remote searches. The write methods build FilterCount
 * rows labelled "PRICE" or "ATTR" and hand them to the store. The fetch methods run a search and
 * keep only the attributes of the requested group. The save methods return the ApiRepository's
 * GeoBounds directly. The observe methods expose the store's flows unchanged.
 */
package filter.repository

import api.BusinessRepository
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.paging2.ApiRepository
import app.search.FilterAttributeValue
import app.search.GeoBounds
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.Flow

class FilterRepositoryImpl(
    db: DB,
    private val localSource: ApiRepository
) : BusinessRepository {
    /**
     * Taken once at construction; every local read and write goes through this store.
     */
    private val filterDao = db.filterCountStore
    /**
     * Always writes category id 1 under label PRICE, so repeated calls target the same category.
     */
    override suspend fun updateLocation(min: Double, max: Double) {
        val filterCount = FilterCount()
        filterCount.categoryId = 1
        filterCount.label = "PRICE"
        filterCount.minValue = min
        filterCount.maxValue = max
        filterDao.update(filterCount)
    }

    override suspend fun fetchFilteredBusinesses( page: Int,
        groupId: Int,
        priceMode: PriceUnit,
        lat: Double,
        lon: Double,
        ids: List<String>,
        favourites: List<Int>,
        sortBy: String,
        availability: AvailabilityStatus?): List<FilterAttributeValue> {
        // groupId is not sent with the request; it only picks a group out of the response
        // afterwards.
        val response = localSource.searchNearbyPaged(
            page,
            priceMode,
            lat,
            lon,
            ids,
            favourites,
            sortBy,
            availability
        )
        // Attributes of the group with the requested id, or an empty list when it is missing
        return response?.groups?.find {
            it.groupId == groupId
        }?.attributes ?: emptyList()
    }

    /**
     * The row carries only the id and label ATTR; min and max keep the FilterCount defaults.
     */
    override suspend fun markVisited(id: Int) {
        val filterCount = FilterCount()
        filterCount.categoryId = id
        filterCount.label = "ATTR"
        filterDao.update(filterCount)
    }
    /**
     * Unlike fetchFilteredBusinesses, this accepts a null sortBy and passes it on unchanged.
     */
    override suspend fun fetchSearchedBusinesses( query: String,
        groupId: Int,
        priceMode: PriceUnit,
        lat: Double,
        lon: Double,
        ids: List<String>,
        favourites: List<Int>,
        sortBy: String?,
        availability: AvailabilityStatus?): List<FilterAttributeValue> {
        val response = localSource.searchBusinesses(
            query,
            priceMode,
            lat,
            lon,
            ids,
            favourites,
            sortBy,
            availability
        )
        // find returns the first group with a matching id; with groups 2 and 5 and groupId 3, or
        // with a null response, the result is an empty list.
        return response?.groups?.find { it.groupId == groupId }?.attributes ?: emptyList()
    }

    override suspend fun addFavourites(ids: List<Int>) {
        // Builds one ATTR row per id in list order; an empty list passes an empty list to
        // insertAll.
        filterDao.insertAll(ids.map {
            FilterCount().apply {
                categoryId = it
                label = "ATTR"
            }
        })
    }

    override suspend fun deleteBusinesses(ids: List<Int>) {
        filterDao.selectFilters(ids)
    }

    override fun observeLocalCount(): Flow<Int> {
        return filterDao.observeTotalCount()
    }

    /**
     * The category's filter page at the given businesses; no attribute is selected in it.
     */
    override suspend fun saveFilter( dealId: Int,
        priceMode: PriceUnit,
        selected: List<String>,
        sortBy: String,
        availability: AvailabilityStatus?): GeoBounds? {
        // selected goes in third position and an empty list fills the fourth; filterDao is not
        // written here, and a null result is passed back as is.
        return localSource.loadAvailability(
            dealId,
            priceMode,
            selected,
            emptyList(),
            sortBy,
            availability
        )
    }

    /**
     * Removes only the row whose id matches.
     */
    override suspend fun deleteBusiness(id: Int) {
        filterDao.deleteById(id)
    }

    /**
     * Same as saveFilter but keyed by query.
     */
    override suspend fun saveSearch( query: String,
        priceMode: PriceUnit,
        selected: List<String>,
        sortBy: String,
        availability: AvailabilityStatus?): GeoBounds? {
        // Same argument layout as saveFilter, but the query is sent to searchNearby.
        return localSource.searchNearby(
            query,
            priceMode,
            selected,
            emptyList(),
            sortBy,
            availability
        )
    }

    override fun observeFilterCounts(): Flow<List<FilterCount>> {
        return filterDao.observeFilterCounts()
    }

    /**
     * Delegates clearing entirely to the store.
     */
    override suspend fun clearFilters() {
        filterDao.clearFilters()
    }

    override suspend fun getStoredFilterCounts(): List<FilterCount> {
        return filterDao.getFilterCounts()
    }
}
