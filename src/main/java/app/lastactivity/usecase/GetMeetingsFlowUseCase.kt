/*
 * Exposes last activities as paged data built from the meeting and price data sources.
 */
package app.lastactivity.usecase

import app.cip.datasource.CipDataSource
import app.cip.datasource.CipPriceDataSource
import app.contact.ItemSyncState
import app.domain.usecase2.PagingUseCase
import app.meetings.data.LastActivitiesPagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import app.paging.createPagerWithDefaults

class GetMeetingsFlowUseCase(
    private val meetingRepository: CipDataSource,
    private val lastActivities: CipPriceDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<Unit, ItemSyncState>(coroutineDispatcher) {
    override suspend fun perform(params: Unit, dispatcher: CoroutineScope) =
        createPagerWithDefaults {
            // Each paging source gets both data sources and the CoroutineScope that perform
            // receives under the name dispatcher.
            LastActivitiesPagingSource(meetingRepository, lastActivities, dispatcher)
        }
}
