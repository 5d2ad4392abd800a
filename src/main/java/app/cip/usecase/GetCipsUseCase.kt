/*
 * Turns a stream of article lists into a stream of paged articles. For each emitted list it builds
 * a new pager backed by ApprovedCipDataSource. Because transformLatest cancels the previous block
 * when a new list arrives, only the newest list keeps being paged.
 */
package app.cip.usecase

import app.catalog2.ArticleEntity
import app.cip.data.ApprovedCipDataSource
import app.remote2.ApiDataSource as CipRemoteSource
import app.article.paging.ArticleRemoteSource
import app.domain.usecase2.PagingUseCase
import app.paging.createPager
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetCipsUseCase(
    private val userRepository: UserRepository,
    private val cipRepository: CipRemoteSource,
    private val dealRepository: ArticleRemoteSource,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Flow<List<ArticleEntity>>, ArticleEntity>(coroutineDispatcher) {

    /**
     * The caller's scope is passed on to every data source built here.
     */
    override suspend fun perform(
        params: Flow<List<ArticleEntity>>,
        scope: CoroutineScope
    ) = params.transformLatest { cipList ->
        createPager {
            // Given to createPager as a factory lambda, so each source captures the current list
            // together with the user, remote and article sources.
            ApprovedCipDataSource(
                cipList,
                userRepository,
                cipRepository,
                dealRepository,
                scope
            )
        }.let { emitAll(it) }
    }

}
