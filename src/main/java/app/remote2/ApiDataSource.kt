package app.remote2

import app.catalog2.ArticleEntity
import app.paging2.CursorPagingResult

interface ApiDataSource {

    /**
     * Loads one cursor-paged batch of articles; filter may be null.
     */
    suspend fun fetchItems(filter: String?, limit: Int, cursor: String): CursorPagingResult<ArticleEntity>

    suspend fun fetchCount(filter: String?): Int
}
