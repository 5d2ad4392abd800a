/*
 * Produces a paged stream of ElasticArticlePreview items that restarts whenever the user's last
 * sync time changes. Each new time value builds a fresh pager around a FavoritesPagingSource,
 * which receives the data sources, the user manager and the caller's coroutine scope.
 * flatMapLatest cancels the previous pager, so only the newest one is collected.
 */
package app.favorites

import androidx.paging.PagingData
import app.article.paging.ArticleRemoteSource
import app.credit.data.CreditDataSource
import app.domain.usecase2.PagingUseCase
import app.favorites.repository.FavoritesPagingSource
import app.paging.createPager
import app.mapper.ElasticArticlePreview
import remote.RemoteDataSource
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class GetFavoritesUseCase(
    private val favoritesRepository: RemoteDataSource,
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    private val watchDogRepository: CreditDataSource,
    private val cipRepository: DeviceService,
    coroutineDispatcher: CoroutineDispatcher,
    ) : PagingUseCase<Unit, ElasticArticlePreview>(
    coroutineDispatcher
) {

    override suspend fun perform(parameters: Unit, scope: CoroutineScope): Flow<PagingData<ElasticArticlePreview>> {
        // distinctUntilChanged skips repeated sync times, so an equal value does not rebuild the
        // pager and reload its pages.
        return userRepository.observeLastSyncTime()
            .distinctUntilChanged()
            .flatMapLatest { lastSyncTimeMillis ->
                createPager {
                    FavoritesPagingSource(
                        favoritesRepository = favoritesRepository,
                        enterpriseDealRepository = enterpriseDealRepository,
                        watchDogRepository = watchDogRepository,
                        cipRepository = cipRepository,
                        userManager = userManager,
                        cipEnabled = lastSyncTimeMillis != null,
                        coroutineScope = scope
                    )
                }
            }
    }

}
