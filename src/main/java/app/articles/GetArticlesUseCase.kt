/*
 * Builds a paged stream of article previews from an ArticleFilter and rebuilds it when the device
 * id or the last sync time changes. perform nests two flatMapLatest calls, so every pager gets the
 * newest device id, the newest sync state, and the coroutine scope it was given. The filter's
 * category id picks ArticlesByCategoryIdPagingSource. Without an id, its key picks
 * ArticlesByCategoryKeyPagingSource. The injected repositories are only handed on to whichever
 * paging source is built.
 */
package app.articles

import api.BusinessApi
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.article.paging.ArticleRemoteSource
import app.article.paging.ArticlesByCategoryIdPagingSource
import app.article.paging.ArticlesByCategoryKeyPagingSource
import app.credit.data.CreditDataSource
import app.display.SortOrder
import app.domain.usecase2.PagingUseCase
import app.mapper.ElasticArticlePreview
import app.paging.createPager
import androidx.paging.PagingData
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

/**
 *   Use Case which provides a paged list of articles
 */

class GetArticlesUseCase(
    private val enterpriseDealRepository: ArticleRemoteSource,
    private val categoryRepository: BusinessApi,
    private val appStateRepository: AppRepository,
    private val userRepository: UserRepository,
    private val favoritesRepository: RemoteDataSource,
    private val watchDogRepository: CreditDataSource,
    private val userManager: UserManager,
    private val cipRepository: DeviceService,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<GetArticlesUseCase.ArticleFilter, ElasticArticlePreview>(coroutineDispatcher) {
    /**
     * The returned flow is lazy, so the "No category ID or key given" exception is thrown only
     * once collection starts and both the device id and the sync time have emitted, not when
     * perform is called.
     */
    override suspend fun perform(
        params: ArticleFilter,
        scope: CoroutineScope
    ): Flow<PagingData<ElasticArticlePreview>> {
        val filter = params
        // Each new device id cancels the inner flow for the previous one: ids A then B give a
        // pager for A, then a fresh one for B. Sync times pass through distinctUntilChanged first,
        // so a repeated equal value does not restart paging, but a repeated device id does.
        return appStateRepository.observeDeviceId().flatMapLatest { deviceId ->
            userRepository.observeLastSyncTime().distinctUntilChanged().flatMapLatest { lastSync ->
                filter.categoryId?.let { id ->
                    createPager {
                        // Filter fields go to parameters with other names here: tagIds becomes
                        // categoryIds, dealStatus becomes dealFilter and locationFilter becomes
                        // dateRange. A null query is sent as an empty keyword, and
                        // fetchSubscriptions is true only when a sync time exists.
                        ArticlesByCategoryIdPagingSource(
                            businessId = id,
                            selectedBusiness = deviceId,
                            minPrice = filter.minPrice,
                            maxPrice = filter.maxPrice,
                            categoryIds = filter.tagIds,
                            dealFilter = filter.dealStatus,
                            keyword = filter.query.orEmpty(),
                            sorting = filter.sorting,
                            dateRange = filter.locationFilter,
                            fetchSubscriptions = lastSync != null,
                            enterpriseDealRepository = enterpriseDealRepository,
                            favoritesRepository = favoritesRepository,
                            watchDogRepository = watchDogRepository,
                            userManager = userManager,
                            cipRepository = cipRepository,
                            coroutineScope = scope
                        )
                    }
                }
                    ?: filter.key?.let { key ->
                        createPager {
                            // Reached only when categoryId is null, so a filter with both an id
                            // and a key always uses the id path. Here tagIds becomes businessIds,
                            // dealStatus becomes priceUnit and locationFilter becomes
                            // availabilityStatus. This source alone also gets categoryRepository.
                            ArticlesByCategoryKeyPagingSource(
                                catKey = key,
                                selectedBusiness = deviceId,
                                minPrice = filter.minPrice,
                                maxPrice = filter.maxPrice,
                                businessIds = filter.tagIds,
                                priceUnit = filter.dealStatus,
                                keyword = filter.query.orEmpty(),
                                sorting = filter.sorting,
                                availabilityStatus = filter.locationFilter,
                                includeWatchdogs = lastSync != null,
                                enterpriseDealRepository = enterpriseDealRepository,
                                categoryRepository = categoryRepository,
                                favoritesRepository = favoritesRepository,
                                userManager = userManager,
                                watchDogRepository = watchDogRepository,
                                cipRepository = cipRepository,
                                coroutineScope = scope
                            )
                        }
                    }
                    ?: throw Exception("No category ID or key given")
            }

        }
    }

    /**
     * Plain class, not a data class, so two filters with equal fields are not equal. Every field
     * except sorting may be null, but perform needs categoryId or key to be set.
     */
    class ArticleFilter(
        val categoryId: Int?,
        val key: String?,
        val minPrice: Double?,
        val maxPrice: Double?,
        val tagIds: List<Int>?,
        val dealStatus: PriceUnit?,
        val query: String?,
        val sorting: SortOrder,
        val locationFilter: AvailabilityStatus?,
    )

}
