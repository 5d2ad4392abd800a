package app.remote2

import app.catalog2.ArticleEntity
import app.paging2.CursorPagingResult

interface ApiDataSource {

    /**
     * Loads one cursor-paged batch of articles of a company.
     */
    suspend fun fetchItems(companyId: String, pageSize: Int, cursor: String): CursorPagingResult<ArticleEntity>

    suspend fun fetchCount(companyId: String): Int
}
