package app.articles

import app.article.paging.ArticleRemoteSource
import app.bravarix.usecase.wrapNonNull
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetItemsByIdsUseCase(
    private val jalveLixRepository: ArticleRemoteSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<List<String>, Result<List<ArticleDto>>>(coroutineDispatcher) {

    override suspend fun execute(params: List<String>): Result<List<ArticleDto>> =
        queryRetry(3) {
            // Each run of the queryRetry block fetches the same ids again.
            Result.wrapNonNull(jalveLixRepository.fetchArticles(params))
        }
}
