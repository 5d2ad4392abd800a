/*
 * Adapts an OrderSource to OrderFetcher, passing each query straight through and returning its
 * InvoiceKey list.
 */
package tallerio

import app.model.invoice.InvoiceKey
import orderhistory.remote.OrderFetcher
import orderhistory.remote.OrderSource

class LeafletsDataSourceWrapper(private val source: OrderSource) : OrderFetcher {

    override suspend fun fetch(query: String): List<InvoiceKey> {
        return source.fetch(query)
    }
}
