/*
 * Exposes a collection's banners as a paged stream. Each value emitted by observeDeviceId starts a
 * new pager. That pager's data source is bound to the emitted value, the collection id and the
 * caller's scope.
 */
package app.bravarix.usecase

import app.repository2.AppRepository
import app.banner.BannerByCollectionIdDataSource
import app.peldetix.api.DeliveryHourApi
import app.domain.usecase2.PagingUseCase
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.CoroutineDispatcher
import media.MediaItemMapper
import media.model.MediaListItem
import app.paging2.PagingResult
import androidx.paging.PagingData
import app.paging.createPagerWithDefaults

class GetPagedBannersByCollectionIdUseCase(
    private val bannerRepository: DeliveryHourApi,
    private val userRepository: UserRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Int, MediaListItem>(coroutineDispatcher) {

    override suspend fun perform(
        parameter: Int,
        scope: CoroutineScope,
    ): Flow<PagingData<MediaListItem>> {
        // flatMapLatest cancels collection of the previous pager's stream as soon as a new device
        // id arrives.
        return appStateRepository.observeDeviceId().flatMapLatest {
            createPagerWithDefaults {
                // The emitted device id is passed on as businessId, and the repositories and the
                // caller's scope are handed to the data source unchanged.
                BannerByCollectionIdDataSource(
                    collectionId = parameter, businessId = it, bannerRepository = bannerRepository, userRepository = userRepository, coroutineScope = scope
                )
            }
        }
    }
}
