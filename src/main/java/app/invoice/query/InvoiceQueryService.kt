/*
 * Contract for invoice data: a cursor-paged fetch filtered by type, a lookup by ids, note and
 * comment writes, and a flow for one client.
 */
package app.invoice.query

import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

interface InvoiceQueryService {
    suspend fun fetchInvoicePage(
        typeFilter: String,
        pageSize: Int,
        pageCursor: String?
    ): CursorPagingResult<String>

    suspend fun fetchInvoicesByIds(clientId: String, ids: List<String>): List<String>
    suspend fun updateInvoiceNote(clientId: String, invoiceId: String)
    suspend fun addInvoiceComment(clientId: String, note: String)
    fun observeInvoice(clientId: String): Flow<Unit>
}
