/*
 * Adapts an ApiRepository to the ArticleRemoteSource interface by forwarding each call to a single
 * repository method. Arguments pass through unchanged, with one exception: the cursor text becomes
 * an Int. The two single-item lookups assert that the result is non-null. No state is kept between
 * calls, so calls may come in any order.
 */
package app.datasource

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.article.paging.ArticleRemoteSource
import app.catalog2.ProductDetails
import app.display.SortOrder
import app.mapper.ArticleDetail
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import app.paging2.PagingResult

class DataSourceAdapter(
    private val dataSource: ApiRepository,
) : ArticleRemoteSource {
    /**
     * The cursor is parsed with toIntOrNull, and a null or non-numeric cursor becomes 0. For
     * example, "25" is passed as 25, while "abc" or null are passed as 0. The page and every
     * filter argument go through exactly as given.
     */
    override suspend fun queryArticles(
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
        availabilityStatus: AvailabilityStatus?,
    ): CursorPagingResult<ElasticArticlePreview> =
        dataSource.searchArticles(
            page,
            cursor?.toIntOrNull() ?: 0,
            forward,
            categoryId,
            selectedBusiness,
            minPrice,
            maxPrice,
            businessIds,
            priceUnit,
            keyword,
            sorting,
            availabilityStatus,
        )

    override suspend fun fetchArticles(ids: List<String>): List<ElasticArticlePreview> = dataSource.loadBusinessSummaries(ids)

    override suspend fun fetchWatchdogs(ids: List<String>): List<ProductDetails> = dataSource.loadDishImages(ids)

    override suspend fun fetchArticlePage(
        categoryId: String,
        pageToken: String,
    ): PagingResult<ElasticArticlePreview> =
        dataSource.loadSearchPage(
            categoryId,
            pageToken,
        )

    /**
     * The !! turns a null from loadSettings into a NullPointerException, so callers get either a
     * non-null ArticleDetail or an exception.
     */
    override suspend fun fetchCategory(categoryId: String): ArticleDetail = dataSource.loadSettings(categoryId)!!

    /**
     * As above, a null from loadSelection surfaces as a NullPointerException instead of a null
     * result.
     */
    override suspend fun fetchSubcategory(subcategoryId: String): ArticleDetail = dataSource.loadSelection(subcategoryId)!!
}
