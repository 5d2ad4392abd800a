package app.banner

import app.peldetix.api.DeliveryHourApi
import paging.OffsetPagingSource
import app.paging2.PagingResult
import app.subscription.UserRepository
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import media.model.MediaListItem

/**
 * Paging source that loads banner slots for a specific collection.
 *
 * @param collectionId The collection ID to filter banners by
 * @param bannerRepository Repository to fetch banner data
 * @param userRepository Repository to access user/session info (user ID, group IDs)
 * @param coroutineScope Scope for async operations
 */
internal class BannerByCollectionIdDataSource(
    private val collectionId: Int,
    private val businessId: String,
    private val bannerRepository: DeliveryHourApi,
    private val userRepository: UserRepository,
    coroutineScope: CoroutineScope
) : OffsetPagingSource<MediaListItem>(coroutineScope) {

    override suspend fun fetchPage(
        limit: Int,
        offset: Int,
        forceRefresh: Boolean
    ): PagingResult<MediaListItem> {
        // User and group lookups run once per page, outside queryRetry, so retried attempts reuse
        // the same IDs.
        val currentUser = userRepository.getCurrentUser()

        // Extract user ID if user is logged in
        val userId = currentUser?.let { user ->
            listOf(user.userId.toInt())
        } ?: emptyList()

        // Map user groups to IDs
        val userGroups = userRepository.getUserGroups()
        val groupIds = userGroups.map { it.groupId.toInt() }

        // Fetch paginated results from repository
        return queryRetry(3) {
            // Offset maps straight to from. userId is empty when logged out and holds one ID
            // otherwise. businessIds always holds just this businessId.
            bannerRepository.loadSlots(
                collectionId = collectionId,
                userId = userId,
                from = offset,
                limit = limit,
                businessIds = listOf(businessId),
                groupIds = groupIds,
                forceRefresh = forceRefresh
            )
        }
    }

    /**
     * Returns null, so there is no item stream and the list changes only when a page is loaded
     * again.
     */
    override suspend fun observeItems(): Flow<Any>? {
        return null
    }
}
