/*
 * Loads the invoice items of one invoice id from the remote API in cursor-based pages, with the
 * paging base class calling fetchPage for each page.
 */
package app.invoice.data

import app.model5.InvoiceItem
import app.paging2.CursorPagingResult
import app.remote.RemoteApiLegacy
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import paging.CursorPagingSource

class GetInvoiceItemsByIdDataSource(
    private val id: String,
    private val repository: RemoteApiLegacy,
    coroutineScope: CoroutineScope,
) : CursorPagingSource<InvoiceItem>(null, coroutineScope) {

    /**
     * The forward flag is ignored. The page, cursor and stored id go to the repository, wrapped in
     * queryRetry with an argument of 3.
     */
    override suspend fun fetchPage(page: Int, cursor: String?, forward: Boolean): CursorPagingResult<InvoiceItem> {
        return queryRetry(3) {
            repository.getInvoiceItemsById(page, cursor, id)
        }
    }

    /**
     * No item-change flow is offered, so this always returns null.
     */
    override suspend fun observeItems(): Flow<Any?>? {
        return null
    }
}
