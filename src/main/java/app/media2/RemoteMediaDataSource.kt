/*
 * Remote contract for a summary time range, one page of places filtered by invoice status at an
 * offset and limit, and optional coordinates.
 */
package app.media2

import app.api.graphql.InvoiceStatus
import app.model3.Coordinates
import app.model3.PlaceEntity
import app.model3.TimeRange
import app.paging2.PagingResult

interface RemoteMediaDataSource {
    suspend fun fetchSummary(): TimeRange?
    suspend fun fetchPage(
        status: InvoiceStatus,
        offset: Int,
        limit: Int
    ): PagingResult<PlaceEntity>
    suspend fun fetchDetails(): Coordinates?
}
