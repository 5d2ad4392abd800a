/*
 * Produces a flow of paged related-article previews for the article id passed as params. A pager
 * is built from the current device id and the last sync time. Whenever either one emits a new
 * value, flatMapLatest drops the previous pager and starts a new one, so collectors get paging
 * data bound to the latest values. The repositories and the caller's scope are handed to
 * RelatedArticlesDataSource unchanged.
 */
package app.jalvelix.articles

import androidx.paging.PagingData
import app.article.paging.ArticleRemoteSource
import app.article.paging.RelatedArticlesDataSource
import app.credit.data.CreditDataSource
import app.domain.usecase2.PagingUseCase
import app.mapper.ElasticArticlePreview
import app.paging.createPagerWithDefaults
import app.repository2.AppRepository
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import remote.RemoteDataSource

class GetRelatedArticlesUseCase(
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val appStateRepository: AppRepository,
    private val userRepository: UserRepository,
    private val favoritesRepository: RemoteDataSource,
    private val watchDogRepository: CreditDataSource,
    private val userManager: UserManager,
    private val cipRepository: DeviceService,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<String, ElasticArticlePreview>(coroutineDispatcher) {
    override suspend fun perform(
        params: String,
        userScope: CoroutineScope,
    ): Flow<PagingData<ElasticArticlePreview>> {
        // The device id is passed on as businessId, and a new id cancels the inner sync-time flow
        // together with its pager.
        return appStateRepository.observeDeviceId().flatMapLatest { deviceId ->
            userRepository.observeLastSyncTime()
                .distinctUntilChanged()
                .flatMapLatest { userId ->
                    createPagerWithDefaults {
                        RelatedArticlesDataSource(
                            articleId = params,
                            businessId = deviceId,
                            isEnterprise = userId != null,
                            enterpriseDealRepository = enterpriseDealRepository,
                            favoritesRepository = favoritesRepository,
                            watchDogRepository = watchDogRepository,
                            userManager = userManager,
                            cipRepository = cipRepository,
                            coroutineScope = userScope
                        )
                    }
                }
        }
    }
}
