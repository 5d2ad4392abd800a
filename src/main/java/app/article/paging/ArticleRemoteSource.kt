/*
 * Declares the suspending remote calls that load article previews as cursor or plain pages, look
 * up previews and product details by id, and fetch category and subcategory details.
 */
package app.article.paging

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.catalog2.ProductDetails
import app.display.SortOrder
import app.mapper.ArticleDetail
import app.mapper.ElasticArticlePreview
import app.paging2.CursorPagingResult
import app.paging2.PagingResult

interface ArticleRemoteSource {

    /**
     * Loads one cursor page: cursor and forward choose where and which way to read, and the
     * remaining arguments filter and sort the query, with nullable filters left as null when
     * unset.
     */
    suspend fun queryArticles(
        page: Int,
        cursor: String?,
        forward: Boolean,
        categoryId: Int,
        selectedBusiness: String,
        minPrice: Double?,
        maxPrice: Double?,
        businessIds: List<Int>?,
        priceUnit: PriceUnit?,
        keyword: String,
        sorting: SortOrder,
        availabilityStatus: AvailabilityStatus?
    ): CursorPagingResult<ElasticArticlePreview>

    /**
     * The element type is nullable, so callers must handle null entries in the returned list.
     */
    suspend fun fetchArticles(ids: List<String>): List<ElasticArticlePreview?>

    suspend fun fetchWatchdogs(ids: List<String>): List<ProductDetails?>

    suspend fun fetchArticlePage(id: String, cursor: String): PagingResult<ElasticArticlePreview>

    suspend fun fetchCategory(id: String): ArticleDetail

    suspend fun fetchSubcategory(id: String): ArticleDetail
}
