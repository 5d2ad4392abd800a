/*
 * Adapts an ApiRepository to the DeliveryHourApi interface, so banner paging and hour lookups can
 * be served by it. Each override forwards its arguments unchanged to a single ApiRepository call,
 * and keeps no state of its own. Results and exceptions pass straight back to the caller.
 */
package app.banner

import app.peldetix.api.DeliveryHourApi
import app.paging2.ApiRepository
import app.paging2.PagingResult
import media.model.MediaListItem
import media.model.NamedEntity

internal class BannerRepositoryAdapter(
    private val source: ApiRepository,
) : DeliveryHourApi {
    /**
     * The collection ID is sent as menuId, and from and limit select the offset window of the
     * returned page.
     */
    override suspend fun loadSlots(
        collectionId: Int,
        userId: List<Int>,
        from: Int,
        limit: Int,
        businessIds: List<String>,
        groupIds: List<Int>,
        forceRefresh: Boolean
    ): PagingResult<MediaListItem> = source.loadMenuPage(
        menuId = collectionId,
        userId = userId,
        from = from,
        limit = limit,
        businessIds = businessIds,
        groupIds = groupIds,
        forceRefresh = forceRefresh,
    )

    /**
     * City and store hour lookups are answered by the repository's tag queries.
     */
    override suspend fun loadHoursForCity(
        cityId: String,
        businessIds: List<String>,
        groupIds: List<Int>
    ): List<NamedEntity> = source.loadTagMatches(
        cityId = cityId,
        businessIds = businessIds,
        groupIds = groupIds,
    )

    override suspend fun loadHoursForStore(
        storeGroupId: Int,
        businessIds: List<String>,
        groupIds: List<Int>
    ): List<NamedEntity> = source.loadGroupedTags(
        storeGroupId = storeGroupId,
        businessIds = businessIds,
        groupIds = groupIds,
    )
}
