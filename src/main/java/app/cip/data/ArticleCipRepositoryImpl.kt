/*
 * Attaches CIP prices to article previews, paging results and article details. Every public path
 * first calls getCipPricesByIds. That call yields nothing without a current user or when the first
 * flag value is false. Otherwise it asks the price API for the company's entries. Entries are
 * matched to items by article id and converted by toArticleCip. Items are changed in place and the
 * same instance is returned.
 */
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

class ArticleCipRepositoryImpl(
    private val cipDataSource: ArticlePriceApi,
    private val userRepository: UserRepository,
    private val featureFlags: PreferencesStore
) : DeviceService {

    override suspend fun fetchItems(articleIds: List<String>): List<Price> {
        // An empty id list returns at once, skipping the user lookup and the remote call.
        if (articleIds.isEmpty()) return emptyList()
        return getCipPricesByIds(articleIds).map { toArticleCip(it) }
    }
    /**
     * Because apply is used, the caller receives the same paging result with its edges' previews
     * changed.
     */
    override suspend fun updateItem(
        result: PagingResult<ElasticArticlePreview>,
        articleIds: List<String>
    ) = result.apply {
        val articleCips = getCipPricesByIds(articleIds)
        // Every edge's cipPrices is replaced, not appended. For ids a and b with two entries for
        // a, edge a gets two prices and edge b gets an empty list.
        edges.forEach { edge ->
            val articleCip = articleCips.filter { req ->
                req.articleId == edge.value.id
            }
            edge.value.cipPrices = articleCip.map { req ->
                toArticleCip(req)
            }
        }
    }

    /**
     * Same matching as updateItem, applied directly to a list of previews.
     */
    override suspend fun updateItems(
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

    /**
     * Same matching as updateItem, for a cursor page.
     */
    override suspend fun updatePage(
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

    override suspend fun fetchConfig(article: ArticleDetail): ArticleDetail {
        // Only this one article's id is requested, and its prices replace any earlier cipPrices.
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
     * observeDownloadsOnly (the company has CIPs) is false; first() suspends until that flow emits.
     */
    suspend fun getCipPricesByIds(articleIds: List<String>): List<ArticleEntity> {
        val currentUser = userRepository.getCurrentUser() ?: return emptyList()
        return if (featureFlags.observeDownloadsOnly().first()) {
            cipDataSource.fetchPricesByArticles(
                companyId = currentUser.companyId.toString(), articleIds = articleIds
            )
        } else {
            emptyList()
        }
    }
    /**
     * Copies the unit, munit and pack values with their taxes and validity range. Every result is
     * tagged RequestKind.CIP with businessId "-1".
     */
    fun toArticleCip(it: ArticleEntity) = Price(
        unitTax = it.unitTax,
        unit = it.unit,
        munitTax = it.munitTax,
        munit = it.munit,
        packTax = it.packTax,
        pack = it.pack,
        validityFrom = it.validityFrom,
        validityTo = it.validityTo,
        priceType = RequestKind.CIP,
        businessId = "-1"
    )
}
