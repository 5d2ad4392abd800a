package app.credit.paging

import app.api.graphql.InvoiceStatus
import app.media2.RemoteMediaDataSource
import app.model3.Coordinates
import app.model3.PlaceEntity
import app.model3.TimeRange
import app.paging2.ApiRepository
import app.paging2.PagingResult

/**
 * [RemoteMediaDataSource] that delegates to [api].
 */
class CreditClaimDataSource(val api: ApiRepository) : RemoteMediaDataSource {

    override suspend fun fetchSummary(): TimeRange? = api.getCompanyForCreditModule()

    override suspend fun fetchDetails(): Coordinates? = api.loadUserStats()

    override suspend fun fetchPage(
        status: InvoiceStatus,
        offset: Int,
        limit: Int
    ): PagingResult<PlaceEntity> {
        // hasNext is always true here, so every page requests details. [status] narrows the
        // page, and [offset] and [limit] pass through unchanged.
        return api.loadNotificationPage(
            status,
            offset,
            limit,
            hasNext = true
        )
    }
}
