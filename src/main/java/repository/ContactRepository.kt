package repository

import app.media5.MediaSelection
import app.paging2.PagingResult
import app.search.MediaEntry

/**
 * The contacts of a contact category, a page at a time, for the businesses given and filtered by a
 * keyword, by the category's id or its key (written from app.contacts.datasource.ContactRepositoryAdapter,
 * its implementation, and the data sources that call it: the interface was missing).
 */
interface ContactRepository {
    suspend fun loadByCategoryId(
        categoryId: Int,
        businessIds: List<String>,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaEntry>

    suspend fun loadByKeyAndBusinesses(
        key: String,
        businessIds: List<String>,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaEntry>

    suspend fun loadByKey(
        key: String,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection>

    suspend fun loadByCategoryAndKeyword(
        categoryId: Int,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection>
}
