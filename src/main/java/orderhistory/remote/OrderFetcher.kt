/*
 * Declares a suspending lookup that returns invoice keys for a user id.
 */
package orderhistory.remote

import app.model.invoice.InvoiceKey

interface OrderFetcher {
    suspend fun fetch(userId: String): List<InvoiceKey>
}
