/*
 * Serves OffersApi's favorite operations by forwarding each one to InvoiceQueryService together
 * with a token read from TokenStore. Every call runs inside BaseRepository's execute. The token is
 * read again in that block on each call rather than held here, so the next request picks up a
 * changed token.
 */
package app.favorites.repository

import app.base.BaseRepository
import app.data.remote.TokenStore
import app.invoice.query.InvoiceQueryService
import app.paging2.CursorPagingResult
import app.remote.offers.OffersApi
import kotlinx.coroutines.flow.Flow

class FavoritesDataSourceImpl(
    private val dataStore: TokenStore,
    private val localSource: InvoiceQueryService,

) : BaseRepository(dataStore), OffersApi {

    /**
     * Adding maps to updateInvoiceNote and removing maps to addInvoiceComment, each given the
     * token and the id.
     */
    override suspend fun addFavorite(id: String) {
        execute {
            val authToken = dataStore.readToken()
            localSource.updateInvoiceNote(authToken, id)
        }
    }

    /**
     * A null cursor is passed to the service unchanged.
     */
    override suspend fun getPagedFavorites(limit: Int, cursor: String?): CursorPagingResult<String> =
        execute {
            val authToken = dataStore.readToken()
            localSource.fetchInvoicePage(authToken, limit, cursor)
        }

    override suspend fun getSelectedFavorites(ids: List<String>): List<String> =
        execute {
            val authToken = dataStore.readToken()
            localSource.fetchInvoicesByIds(authToken, ids)
        }

    /**
     * The token is read inside execute, not when this function is called.
     */
    override suspend fun favoriteSubscription(): Flow<Unit> =
        execute {
            val authToken = dataStore.readToken()
            localSource.observeInvoice(authToken)
        }

    override suspend fun removeFavorite(id: String) {
        execute {
            val authToken = dataStore.readToken()
            localSource.addInvoiceComment(authToken, id)
        }
    }
}
