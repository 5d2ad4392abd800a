/*
 * Declares suspending loads of named entities for a store group or a city, and a paged list of
 * media items for a collection, each filtered by business and group ids.
 */
package app.peldetix.api

import app.paging2.PagingResult
import media.model.MediaListItem
import media.model.NamedEntity

interface DeliveryHourApi {
  suspend fun loadHoursForStore(storeGroupId: Int, businessIds: List<String>, groupIds: List<Int>): List<NamedEntity>
  suspend fun loadHoursForCity(cityId: String, businessIds: List<String>, groupIds: List<Int>): List<NamedEntity>
  suspend fun loadSlots(
    collectionId: Int,
    userId: List<Int>,
    from: Int,
    limit: Int,
    businessIds: List<String>,
    groupIds: List<Int>,
    forceRefresh: Boolean
  ): PagingResult<MediaListItem>
}
