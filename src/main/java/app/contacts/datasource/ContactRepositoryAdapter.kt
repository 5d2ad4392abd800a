package app.contacts.datasource

import app.media5.MediaSelection
import app.paging2.ApiRepository
import app.paging2.PagingResult
//P06 import app.search.MediaEntry
import repository.ContactRepository

/**
 * Maps each ContactRepository query onto exactly one ApiRepository call, forwarding every argument
 * unchanged.
 */
internal class ContactRepositoryAdapter(
    private val api: ApiRepository
) : ContactRepository {

//P06     /**
//P06      * Id-based queries without a keyword return MediaEntry pages; keyword queries return
//P06      * MediaSelection.
//P06      */
//P06     override suspend fun loadByCategoryId(
//P06         categoryId: Int,
//P06         businessIds: List<String>,
//P06         offset: Int,
//P06         limit: Int,
//P06         withTotal: Boolean
//P06     ): PagingResult<MediaEntry> = api.loadReviewPage(
//P06         categoryId = categoryId,
//P06         businessIds = businessIds,
//P06         withTotal = withTotal,
//P06         offset = offset,
//P06         limit = limit
//P06     )

    /**
     * The string key is sent as the API's category parameter, and businessIds as businesses.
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

//P06     /**
//P06      * The key again becomes category here, but with no keyword filter.
//P06      */
//P06     override suspend fun loadByKeyAndBusinesses(
//P06         key: String,
//P06         businessIds: List<String>,
//P06         offset: Int,
//P06         limit: Int,
//P06         withTotal: Boolean
//P06     ): PagingResult<MediaEntry> = api.loadFavouritePage(
//P06         category = key,
//P06         businesses = businessIds,
//P06         offset = offset,
//P06         limit = limit,
//P06         withTotal = withTotal
//P06     )
}
