/*
 * Declares suspending operations, so callers need a coroutine. They fetch prices for a list of
 * ids, or take a paging result, a preview list, a cursor page or an article detail, all but the
 * last paired with ids, and return a value of that same type.
 */
package app.service

import app.mapper.ArticleDetail
import app.mapper.ElasticArticlePreview
import app.mapper.Price
import app.paging2.CursorPagingResult
import app.paging2.PagingResult

interface DeviceService {

    suspend fun fetchItems(
                           ids: List<String>,

    ): List<Price>

    suspend fun updateItem(
        pagingResult: PagingResult<ElasticArticlePreview>,
        ids: List<String>

    ): PagingResult<ElasticArticlePreview>

    suspend fun updateItems(
        items: List<ElasticArticlePreview>,
        ids: List<String>

    ): List<ElasticArticlePreview>

    suspend fun updatePage(
        firstPage: CursorPagingResult<ElasticArticlePreview>,
        ids: List<String>

    ): CursorPagingResult<ElasticArticlePreview>

    suspend fun fetchConfig(
        article: ArticleDetail,

        ): ArticleDetail
}
