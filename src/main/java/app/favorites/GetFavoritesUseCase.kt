package app.favorites

import androidx.paging.PagingData
import app.article.paging.ArticleRemoteSource
import app.credit.data.CreditDataSource
import app.domain.usecase2.PagingUseCase
import app.favorites.repository.FavoritesPagingSource
import app.paging.pagingDataFlow
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import com.quarirel.core.domain.model.media.MediaItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class GetFavoritesUseCase(
    private val favoritesRepository: SyncEngine,
    private val jalveLixRepository: ArticleRemoteSource,
    private val userManager: UserManager,
    private val userRepository: UserRepository,
    private val watchDogRepository: CreditDataSource,
    private val cipRepository: DeviceService,
    coroutineDispatcher: CoroutineDispatcher,
    ) : PagingUseCase<Unit, MediaItem>(
    coroutineDispatcher
) {

    override suspend fun execute(parameters: Unit, scope: CoroutineScope): Flow<PagingData<MediaItem>> {
        // distinctUntilChanged ignores repeated sync times. flatMapLatest cancels the previous
        // paging flow whenever a new time arrives, then builds a fresh paging source.
        return userRepository.getLastSyncTime()
            .distinctUntilChanged()
            .flatMapLatest { lastSyncTimeMillis ->
                pagingDataFlow {
                    // force is true for any non-null sync time, including 0L. A load is non-forced
                    // only while no sync time has been recorded.
                    FavoritesPagingSource(
                        favoritesRepository = favoritesRepository,
                        jalveLixRepository = jalveLixRepository,
                        watchDogRepository = watchDogRepository,
                        cipRepository = cipRepository,
                        userManager = userManager,
                        force = lastSyncTimeMillis != null,
                        scope = scope
                    )
                }
            }
    }

}
