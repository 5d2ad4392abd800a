package app.peldetix.api

import app.paging2.PagingResult
import media.model.MediaListItem
import media.model.NamedEntity

/**
 * All calls suspend, so they must run inside a coroutine.
 */
interface DeliveryHourApi {
  suspend fun loadHoursForStore(storeId: Int, types: List<String>, personOffset: List<Int>): List<NamedEntity>
  suspend fun loadHoursForCity(cityId: String, types: List<String>, personOffset: List<Int>): List<NamedEntity>
  /**
   * Returns one PagingResult, so callers fetch slots page by page through page and pageSize.
   */
  suspend fun loadSlots(
    storeId: Int,
    ids: List<Int>,
    page: Int,
    pageSize: Int,
    types: List<String>,
    personOffset: List<Int>,
    filterDayIds: Boolean
  ): PagingResult<MediaListItem>
}
