/*
 * Loads one page from a CipPriceDataSource, then batch-fetches matching records from a
 * CipDataSource by the ids on that page. Each page item's filter field receives the stored record
 * whose alertId equals its pageSize field. The same page object is returned, mutated in place.
 */
package app.meetings.data

import app.contact.ItemSyncState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.OffsetPagingSource
import app.cip.datasource.CipDataSource
import app.cip.datasource.CipPriceDataSource
import app.paging2.PagingResult

class LastActivitiesPagingSource(
    private val meetingRepository: CipDataSource,
    private val lastActivitiesRepository: CipPriceDataSource,
    scope: CoroutineScope,
) : OffsetPagingSource<ItemSyncState>(
    scope
) {
    override suspend fun fetchPage(page: Int, pageSize: Int, refresh: Boolean): PagingResult<ItemSyncState> {
        val pagedCips = lastActivitiesRepository.getCipPage(pageSize, page, refresh)
        val cipLocalModels = pagedCips.edges.map { it.value.pageSize }

        // A single lookup covers the whole page. Items with no matching record get null, and if
        // several records share an id the first one wins.
        val cipModelsFromDB = meetingRepository.getCipsByIds(cipLocalModels)

        // Attach the stored record whose id matches each paged item
        pagedCips.edges.forEach { edge ->
            edge.value.filter = cipModelsFromDB.firstOrNull { it.alertId == edge.value.pageSize }
        }

        return pagedCips
    }

    /**
     * This source supplies no flow of item updates.
     */
    override suspend fun observeItems(): Flow<*>? = null
}
