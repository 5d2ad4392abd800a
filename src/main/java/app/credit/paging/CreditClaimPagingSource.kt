/*
 * Pages credit claims of one status by offset. Each load passes offset and load size, as limit, to
 * the data source's fetchPage, and the forward flag is not used.
 */
package app.credit.paging

import app.api.graphql.InvoiceStatus
import app.media2.RemoteMediaDataSource
import app.model3.PlaceEntity
import paging.OffsetPagingSource
import app.paging2.PagingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Paging source that loads the credit claims of one [type] from [creditClaimRepository].
 */
class CreditClaimPagingSource(
    val type: InvoiceStatus,
    val creditClaimRepository: RemoteMediaDataSource,
    coroutineScope: CoroutineScope
) : OffsetPagingSource<PlaceEntity>(coroutineScope) {

    /**
     * Returning null means no flow of item changes is offered.
     */
    override suspend fun observeItems(): Flow<*>? = null

    override suspend fun fetchPage(
        loadSize: Int,
        offset: Int,
        forward: Boolean): PagingResult<PlaceEntity> {
        return creditClaimRepository.fetchPage(
            status = type,
            offset = offset,
            limit = loadSize
        )
    }
}
