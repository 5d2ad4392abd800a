/*
 * Builds the current user's list of items with article details attached. It reads the user's
 * company id, fetches a count, then fetches the items using that count, then fetches article
 * details for the collected ids. Each remote call is wrapped in queryRetry(3). Details are matched
 * back to items by article id.
 */
package app.cip.usecase

import app.article.paging.ArticleRemoteSource
import app.remote2.ApiDataSource
import core.result.ErrorType
import core.result.queryRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.catalog2.ArticleEntity
import app.catalog2.ProductDetails
import app.result2.Result
import app.subscription.UserRepository

class GetAllCipsUseCase(
    private val userRepository: UserRepository,
    private val cipRepository: ApiDataSource,
    private val articleRepository: ArticleRemoteSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, MutableList<ArticleEntity>>(coroutineDispatcher) {

    override suspend fun perform(parameters: Unit): Result<MutableList<ArticleEntity>> {
        val currentUser = userRepository.getCurrentUser()
        // With no current user or no company id, the method returns an UNKNOWN failure before any
        // remote call.
        val companyId = currentUser?.companyId?.toString()
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        val totalCount = queryRetry(3) { cipRepository.fetchCount(companyId) }
        val cipResponse = queryRetry(3) { cipRepository.fetchItems(companyId, totalCount, "0") }
        val productIds = mutableListOf<String>()
        cipResponse.edges.forEach {
            // Edges with no value or no article id add no id.
            it.value?.articleId?.let { pid ->
                productIds.add(pid)
            }
        }
        // Article details are requested in batches of 100 ids
        val products = mutableListOf<ProductDetails>()
        // For example, 250 ids make three requests of 100, 100 and 50 ids; null entries in each
        // reply are dropped.
        productIds.chunked(100).forEach { chunk ->
            products.addAll(queryRetry(3) { articleRepository.fetchWatchdogs(chunk) }.filterNotNull())
        }
        val articles = mutableListOf<ArticleEntity>()
        cipResponse.edges.forEach { article ->
            val details = products.firstOrNull {
                article.value?.articleId == it.productId
            }
            article.value?.details = details
            article.value?.let { articles.add(it) }
        }
        return Result.Success(articles)
    }
}
