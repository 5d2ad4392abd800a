/*
 * Loads store records from the remote invoice endpoint in cursor-based pages, filtered by an
 * optional amount range, date range and paid flag fixed when the source is built.
 */
package app.invoice.data

import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.remote.RemoteApiLegacy
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.CursorPagingSource

class GetInvoicesDataSource(
    private val minAmount: Double?,
    private val maxAmount: Double?,
    private val fromDate: Long?,
    private val toDate: Long?,
    private val paid: Boolean?,

    private val repository: RemoteApiLegacy,
    coroutineScope: CoroutineScope,
) : CursorPagingSource<StoreRecord>(null, coroutineScope) {

    /**
     * The forward flag is ignored. The page and cursor follow the filters in the call, which runs
     * through queryRetry with an argument of 3.
     */
    override suspend fun fetchPage(page: Int, cursor: String?, forward: Boolean): CursorPagingResult<StoreRecord> {
        return queryRetry(3) {
            repository.getInvoices(minAmount, maxAmount, fromDate, toDate, paid, page, cursor)
        }
    }

    /**
     * There is no change flow, so the result is always null.
     */
    override suspend fun observeItems(): Flow<Any?>? {
        return null
    }
}
