package usecase

import androidx.paging.PagingData
import app.credit.data.CreditDataSource
import app.domain.usecase2.PagingUseCase
import app.mapper.ElasticArticlePreview
import app.paging.createPager
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import app.watchdog2.WatchDogEnterpriseDealDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import remote.RemoteDataSource

/**
 * The user's watched articles, a page at a time (WatchDogViewModel's list); the pager is built anew
 * whenever the last sync time changes, and pages only while one is known (a signed-in user).
 */
class GetWatchdogsUseCase(
    private val watchDogRepository: CreditDataSource,
    private val favoritesRepository: RemoteDataSource,
    private val cipRepository: DeviceService,
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<Unit, ElasticArticlePreview>(coroutineDispatcher) {

    override suspend fun perform(parameters: Unit, scope: CoroutineScope): Flow<PagingData<ElasticArticlePreview>> =
        userRepository.observeLastSyncTime()
            .distinctUntilChanged()
            .flatMapLatest { lastSyncTimeMillis ->
                createPager {
                    WatchDogEnterpriseDealDataSource(
                        watchDogRepository, favoritesRepository, cipRepository, userManager,
                        enabled = lastSyncTimeMillis != null, coroutineScope = scope
                    )
                }
            }
}
