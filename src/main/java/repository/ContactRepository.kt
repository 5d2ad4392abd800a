package repository

import app.media5.MediaSelection
import app.paging2.PagingResult

/**
 * The contacts of a contact category, a page at a time, for the businesses given and filtered by a
 * keyword, by the category's id or its key (written from app.contacts.datasource.ContactRepositoryAdapter,
 * its implementation, and the data sources that call it: the interface was missing). The category
 * pages (loadByCategoryId, loadByKeyAndBusinesses) come with the adapter's lines that wait for P06.
 */
interface ContactRepository {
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
