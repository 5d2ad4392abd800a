/*
 * Declares a suspending lookup that returns invoice keys for a token and a minimum invoice date.
 */
package app.data.query

import app.model.invoice.InvoiceKey

interface ItemQuery {
    suspend fun fetchItems(
        token: String,
        minInvoiceDate: String,
    ): List<InvoiceKey>
}
