/*
 * Declares a suspending lookup that returns invoice keys for a customer id.
 */
package orderhistory.remote

import app.model.invoice.InvoiceKey

interface OrderSource {
    suspend fun fetch(customerId: String): List<InvoiceKey>
}
