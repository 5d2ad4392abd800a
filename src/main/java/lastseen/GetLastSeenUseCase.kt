/*
 * Produces paged last-seen articles that restart whenever the user's last sync time changes.
 * perform watches observeLastSyncTime, drops repeated values, and for each new one hands off to
 * LastSeenFlowCollector, which builds a pager from the repositories held here as public fields.
 */
package lastseen

import app.credit.data.CreditDataSource
import app.domain.usecase2.PagingUseCase
import app.lastseen.LastSeenRepository
import app.mapper.ElasticArticlePreview
import androidx.paging.PagingData
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import remote.RemoteDataSource

class GetLastSeenUseCase(
    val lastSeenArticleRepository: LastSeenRepository,
    val favoritesRepository: RemoteDataSource,
    val userManager: UserManager,
    val userRepository: UserRepository,
    val watchDogRepository: CreditDataSource,
    val cipRepository: DeviceService,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Unit, ElasticArticlePreview>(coroutineDispatcher) {

    override suspend fun perform(params: Unit, scope: CoroutineScope): Flow<PagingData<ElasticArticlePreview>> {
        // transformLatest cancels the previous sync time's pager flow when a new value arrives, so
        // only the newest paging stream keeps emitting.
        return userRepository.observeLastSyncTime().distinctUntilChanged()
            .transformLatest { syncTime ->
                LastSeenFlowCollector(this@GetLastSeenUseCase, scope).collect(this, syncTime)
            }
    }
}
