/*
 * Fetches article previews for a list of ids from the remote source and returns them as a Result,
 * with the call wrapped in queryRetry(3).
 */
package app.articles

import app.article.paging.ArticleRemoteSource
import app.mapper.ElasticArticlePreview
import app.result2.wrapNonNull
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetItemsByIdsUseCase(
    private val enterpriseDealRepository: ArticleRemoteSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<List<String>, List<ElasticArticlePreview?>>(coroutineDispatcher) {

    override suspend fun perform(params: List<String>): Result<List<ElasticArticlePreview?>> =
        queryRetry(3) {
            // Only a null list becomes a DATA_NOT_FOUND failure. Null entries inside a returned
            // list stay in the success value.
            Result.wrapNonNull(enterpriseDealRepository.fetchArticles(params))
        }
}
