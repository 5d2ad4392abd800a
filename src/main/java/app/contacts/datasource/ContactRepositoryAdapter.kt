/*
 * Implements ContactRepository by forwarding each query to a single ApiRepository paging call.
 * Each argument is passed on unchanged, and some are renamed on the way. Id-based and key-based
 * queries, with or without a keyword, each go to a different API endpoint.
 */
package app.contacts.datasource

import app.media5.MediaSelection
import app.paging2.ApiRepository
import app.paging2.PagingResult
import app.search.MediaEntry
import repository.ContactRepository

internal class ContactRepositoryAdapter(
    private val api: ApiRepository
) : ContactRepository {

    /**
     * Id-only category paging maps to the API's review page call.
     */
    override suspend fun loadByCategoryId(
        categoryId: Int,
        businessIds: List<String>,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaEntry> = api.loadReviewPage(
        categoryId = categoryId,
        businessIds = businessIds,
        withTotal = withTotal,
        offset = offset,
        limit = limit
    )

    /**
     * Key plus keyword maps to the search results paging: key becomes category and businessIds
     * becomes businesses.
     */
    override suspend fun loadByKey(
        key: String,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection> = api.pageSearchResults(
        category = key,
        businesses = businessIds,
        keyword = keyword,
        offset = offset,
        withTotal = withTotal,
        limit = limit
    )

    /**
     * Id plus keyword maps to the orders page call, not to the review page used for id-only
     * queries.
     */
    override suspend fun loadByCategoryAndKeyword(
        categoryId: Int,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection> = api.loadOrdersPage(
        categoryId = categoryId,
        businessIds = businessIds,
        keyword = keyword,
        offset = offset,
        limit = limit,
        withTotal = withTotal
    )

    /**
     * Key-only paging maps to the favourite page call, with key renamed to category.
     */
    override suspend fun loadByKeyAndBusinesses(
        key: String,
        businessIds: List<String>,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaEntry> = api.loadFavouritePage(
        category = key,
        businesses = businessIds,
        offset = offset,
        limit = limit,
        withTotal = withTotal
    )
}
