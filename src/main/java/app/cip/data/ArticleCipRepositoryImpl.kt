package app.cip.data

import app.catalog2.ArticleEntity
import app.mapper.ArticleDetail
import app.mapper.ElasticArticlePreview
import app.mapper.Price
import app.model4.RequestKind
import app.paging2.CursorPagingResult
import app.paging2.PagingResult
import app.preferences.PreferencesStore
import app.service.DeviceService
import app.subscription.UserRepository
import data.mapper.ArticlePriceApi
import kotlinx.coroutines.flow.first

/**
 * Attaches CIP prices to article previews and details, and every lookup goes through
 * getCipPricesByIds.
 */
class ArticleCipRepositoryImpl(
    private val cipDataSource: ArticlePriceApi,
    private val userRepository: UserRepository,
    private val featureFlags: PreferencesStore
) : DeviceService {

    override suspend fun getCipsByIds(articleIds: List<String>): List<Price> {
        // Empty input returns early, skipping the user lookup and the request.
        if (articleIds.isEmpty()) return emptyList()
        return getCipPricesByIds(articleIds).map { toArticleCip(it) }
    }
    override suspend fun addCipPricesToArticlePagingResult(
        result: PagingResult<ElasticArticlePreview>,
        articleIds: List<String>
    ) = result.apply {
        // One request covers all ids. Each edge then gets only the entries with its id, or an
        // empty list when none match, replacing any earlier cipPrices.
        val articleCips = getCipPricesByIds(articleIds)
        edges.forEach { edge ->
            val articleCip = articleCips.filter { req ->
                req.articleId == edge.value.id
            }
            edge.value.cipPrices = articleCip.map { req ->
                toArticleCip(req)
            }
        }
    }

    override suspend fun addCipPricesToArticleList(
        previews: List<ElasticArticlePreview>,
        articleIds: List<String>
    ) = previews.apply {
        val articleCips = getCipPricesByIds(articleIds)
        forEach { preview ->
            val articleCip = articleCips.filter { req ->
                req.articleId == preview.id
            }
            preview.cipPrices = articleCip.map { req ->
                toArticleCip(req)
            }
        }
    }

    override suspend fun addCipPricesToArticleCursorPagingResult(
        page: CursorPagingResult<ElasticArticlePreview>,
        articleIds: List<String>
    ) = page.apply {
        val articleCips = getCipPricesByIds(articleIds)
        edges.forEach { edge ->
            val articleCip = articleCips.filter { req ->
                req.articleId == edge.value.id
            }
            edge.value.cipPrices = articleCip.map { req ->
                toArticleCip(req)
            }
        }
    }

    override suspend fun addCipPricesToElasticArticle(article: ArticleDetail): ArticleDetail {
        val articleCips = getCipPricesByIds(articleIds = listOf(article.id))
        val articleCip = articleCips.filter { req ->
            req.articleId == article.id
        }
        article.cipPrices = articleCip.map { req ->
            toArticleCip(req)
        }
        return article
    }

    /**
     * Returns empty when there is no current user or when the first value of
     * observeNotificationsEnabled is false; first() suspends until that flow emits.
     */
    suspend fun getCipPricesByIds(articleIds: List<String>): List<ArticleEntity> {
        val currentUser = userRepository.getCurrentUser() ?: return emptyList()
        return if (featureFlags.observeNotificationsEnabled().first()) {
            cipDataSource.fetchPricesByArticles(
                companyId = currentUser.companyId.toString(), articleIds = articleIds
            )
        } else {
            emptyList()
        }
    }
    /**
     * Every mapped Price has type RequestKind.CIP.
     */
    fun toArticleCip(it: ArticleEntity) = Price(
        min = it.priceMin,
        max = it.priceMax,
        weight = it.weight,
        width = it.width,
        height = it.height,
        depth = it.depth,
        categoryId = it.categoryId,
        brandId = it.brandId,
        type = RequestKind.CIP,
        articleId = "-1"
    )
}
