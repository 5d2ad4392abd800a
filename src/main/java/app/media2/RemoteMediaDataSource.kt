package app.media2

import app.api.graphql.InvoiceStatus
import app.model3.Coordinates
import app.model3.TimeRange

interface RemoteMediaDataSource {
    suspend fun fetchSummary(): TimeRange
    suspend fun fetchPage(
        invoiceStatus: InvoiceStatus?,
        pageIndex: Int,
        pageSize: Int
    ): Any?
    suspend fun fetchDetails(): Coordinates
}
