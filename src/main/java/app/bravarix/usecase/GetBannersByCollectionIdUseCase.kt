/*
 * Builds a one-shot list of banner media items for a collection. It reads the language, the
 * current user and the user's groups once, then calls loadSlots for the first 40 slots and unwraps
 * each edge's value.
 */
package app.bravarix.usecase

import app.repository2.AppRepository
import app.peldetix.api.DeliveryHourApi
import app.domain.usecase2.CoroutineResultUseCase
import app.subscription.UserRepository
import app.result2.Result
import core.result.ErrorCode
import media.model.MediaListItem
import kotlinx.coroutines.CoroutineDispatcher
import core.result.queryRetry

class GetBannersByCollectionIdUseCase(private val bannerRepository: DeliveryHourApi, private val userRepository: UserRepository, private val appStateRepository: AppRepository, coroutineDispatcher: CoroutineDispatcher): CoroutineResultUseCase<Int, List<MediaListItem>>(coroutineDispatcher) {

    override suspend fun perform(mediaCollectionId: Int): Result<List<MediaListItem>> {
        // With no language, no request is made and the result is an UNKNOWN failure with no cause.
        val language = appStateRepository.getLanguage() ?: return Result.Failure(ErrorCode.UNKNOWN, null)
        val user = userRepository.getCurrentUser()
        // With no signed-in user, the user filter is an empty list.
        val usCodeSchoolIds =
            if (user != null) listOf(user.userId.toInt()) else emptyList()
        val userGroups = userRepository.getUserGroups()
        val userGroupIds = userGroups.map { it.groupId.toInt() }
        // Only the API call and the mapping run inside queryRetry with times = 3.
        return queryRetry(times = 3) {
            val bannersResponse = bannerRepository.loadSlots(
                collectionId = mediaCollectionId,
                userId = usCodeSchoolIds,
                limit = 40,
                from = 0,
                businessIds = listOf(language),
                groupIds = userGroupIds,
                forceRefresh = false,
            )

            val banners = bannersResponse.edges.map { it.value }
            Result.Success(banners)
        }
    }
}
