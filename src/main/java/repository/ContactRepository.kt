package repository

import app.media5.MediaSelection
import app.paging2.PagingResult

/**
 * The contacts of a contact category, a page at a time, for the businesses given and filtered by a
 * keyword (written from app.contacts.datasource.ContactRepositoryAdapter, its implementation, and
 * the data sources that call it: the interface was missing). The pages by key and the category
 * pages (loadByKey, loadByCategoryId, loadByKeyAndBusinesses) come with the adapter's lines that
 * wait for their parts.
 */
interface ContactRepository {
    suspend fun loadByCategoryAndKeyword(
        categoryId: Int,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection>
}
