package api

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.paging2.PagingResult
import app.search.EntityKey
import app.search.LayoutInsets
import app.search.MediaEntry

interface BusinessApi {

    /**
     * The new business's category is an Int and the price bounds may be null. Tags are Int ids,
     * unlike the String tags in setBusinessFilters.
     */
    suspend fun createBusiness(
        categoryId: Int,
        name: String,
        lat: Double?,
        lng: Double?,
        address: String,
        tags: List<Int>?,
        priceUnit: PriceUnit,
        availabilityStatus: AvailabilityStatus?
    ): Int

    suspend fun setBusinessFilters(
        categoryId: Int,
        tags: List<String>,
        online: Boolean,
        open: Boolean
    ): LayoutInsets?

    /**
     * Paging takes a limit and an offset, with searchReset passed alongside them.
     */
    suspend fun searchBusinesses(
        search: String,
        limit: Int,
        offset: Int,
        sort: List<String>,
        searchReset: Boolean
    ): PagingResult<MediaEntry>

    suspend fun fetchBusinesses(
        id: Int,
        searchReset: Boolean,
        limit: Int,
        offset: Int,
        predefinedIds: List<String>
    ): PagingResult<MediaEntry>

    suspend fun countResults(search: String): Int


    /**
     * Unlike createBusiness, the business is named by a String id.
     */
    suspend fun updateBusiness(
        businessId: String,
        name: String,
        lat: Double?,
        lng: Double?,
        address: String,
        tags: List<Int>?,
        priceUnit: PriceUnit,
        availabilityStatus: AvailabilityStatus?
    ): Int

    /**
     * The category's metadata by its key, at the given businesses.
     */
    suspend fun updateFavourites(businessId: String, ownerIds: List<String>): LayoutInsets?

    suspend fun fetchSettings(language: String): HashMap<String, String>
    suspend fun fetchCategories(language: String): List<EntityKey>
    suspend fun fetchBusinessDetails(businessId: Int): HashMap<String, String>
}
