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

/**
 * Each method delegates to one ApiRepository call. Method names differ, but arguments pass through
 * unchanged except the cursor.
 */
class DataSourceAdapter(
    private val dataSource: ApiRepository,
) : ArticleRemoteSource {
    override suspend fun queryArticles(
        pageSize: Int,
        cursor: String?,
        hasFilter: Boolean,
        sortType: Int,
        searchText: String?,
        latitude: Double?,
        longitude: Double?,
        tagIds: List<Int>?,
        priceUnit: PriceUnit?,
        categoryName: String?,
        sortOrder: SortOrder?,
        availability: AvailabilityStatus?,
    ): CursorPagingResult<ElasticArticlePreview> =
        dataSource.queryArticles(
            pageSize = pageSize,
            fromIndex = cursor?.toIntOrNull() ?: 0,
            hasFilter = hasFilter,
            sortType = sortType,
            searchText = searchText,
            latitude = latitude,
            longitude = longitude,
            tagIds = tagIds,
            priceUnit = priceUnit,
            categoryName = categoryName,
            sortOrder = sortOrder,
            availability = availability,
        )

    override suspend fun fetchArticles(ids: List<String>): List<ElasticArticlePreview> = dataSource.loadBusinessSummaries(ids)

    override suspend fun fetchWatchdogs(ids: List<String>): List<ProductDetails> = dataSource.loadDishImages(ids)

    /**
     * pageToken is passed as the page value without being parsed.
     */
    override suspend fun fetchArticlePage(
        categoryId: String,
        pageToken: String,
    ): PagingResult<ElasticArticlePreview> =
        dataSource.loadSearchPage(
            categoryId = categoryId,
            page = pageToken,
        )

    override suspend fun fetchCategory(categoryId: String): ArticleDetail = dataSource.loadSettings(categoryId)

    override suspend fun fetchSubcategory(subcategoryId: String): ArticleDetail = dataSource.loadSelection(subcategoryId)
}
