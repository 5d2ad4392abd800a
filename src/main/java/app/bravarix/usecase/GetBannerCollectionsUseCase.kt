package app.bravarix.usecase

import app.domain.usecase2.FlowResultUseCase
import app.peldetix.api.DeliveryHourApi
import app.repository2.AppRepository
import app.result2.Result
import app.subscription.UserRepository
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import media.model.NamedEntity

/**
 * The banner collections of a category at the selected store, for the user's groups:
 * by the category's key when one is given, else by its id. Written from its callers
 * (BannerCarouselViewModel, BannerCollectionViewModel).
 */
class GetBannerCollectionsUseCase(
    private val bannerRepository: DeliveryHourApi,
    private val userRepository: UserRepository,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowResultUseCase<GetBannerCollectionsUseCase.Params, List<NamedEntity>>(coroutineDispatcher) {

    class Params(val id: Int, val entityId: String?)

    override fun performFlow(p: Params): Flow<Result<List<NamedEntity>>> =
        appStateRepository.observeDeviceId().mapLatest { businessId ->
            val businessIds = listOf(businessId)
            val groupIds = userRepository.getUserGroups().map { it.groupId.toInt() }
            Result.Success(queryRetry(3) {
                if (p.entityId.isNullOrEmpty()) bannerRepository.loadHoursForStore(p.id, businessIds, groupIds)
                else bannerRepository.loadHoursForCity(p.entityId, businessIds, groupIds)
            })
        }
}
