/*
 * Fetches InvoiceKeys for a query by reading a token from TokenStore and passing token and query
 * to ItemQuery.fetchItems, all inside BaseRepository.execute.
 */
package tallerio

import app.data.query.ItemQuery
import app.data.remote.TokenStore
import app.model.invoice.InvoiceKey
import orderhistory.remote.OrderSource
import app.base.BaseRepository

class LeafletsNetworkDataSourceImpl(
    private val api: ItemQuery,
    private val localSource: TokenStore,
) : BaseRepository(localSource), OrderSource {

    override suspend fun fetch(query: String): List<InvoiceKey> {
        return execute {
            // The token is read again on every fetch, inside the same execute block as the
            // request.
            val token = localSource.readToken()
            val response = api.fetchItems(token, query)
            response
        }
    }
}
