package app.invoice.data

import app.base.BaseRepository
import app.data.remote.TokenStore
import app.model.filter.ErrorCode
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.remote.RemoteApi
import app.result2.Outcome
import articlesapi.ArticlesApi

/**
 * Implementation of [RemoteApi] that calls [ArticlesApi] with the stored user token.
 */
class InvoiceDataSourceImpl(
    private val userIdProvider: TokenStore,
    private val remoteDataSource: ArticlesApi
) : BaseRepository(userIdProvider), RemoteApi {

     /**
      * The token is read inside execute, so it is fetched again for every request and a failure
      * to read it takes the same path as a failed remote call.
      */
     override suspend fun getInvoices(type: Int, query: String?, amountFrom: Double?,
        amountTo: Double?, dateFrom: Long?, dateTo: Long?, featured: Boolean?): CursorPagingResult<StoreRecord> = execute {
        val token = userIdProvider.readToken()
        // Filter arguments are forwarded in the same order as this method's parameters. amountFrom
        // and amountTo share a type, as do dateFrom and dateTo, so a swap would still compile.
        remoteDataSource.getInvoices(
            token,
            type,
            query,
            amountFrom,
            amountTo,
            dateFrom,
            dateTo,
            featured
        )
    }

    /**
     * The token is read per call inside execute, as in getInvoices.
     */
    override suspend fun getUserFilter(includeHidden: Boolean?): Double? = execute {
        val token = userIdProvider.readToken()
        remoteDataSource.getUserFilter(
            token,
            includeHidden
        )
    }

    override suspend fun getInvoiceItemsById(type: Int, query: String?, sortOption: String): CursorPagingResult<InvoiceItem> = execute {
        val token = userIdProvider.readToken()
        remoteDataSource.getInvoiceItemsById(
            token,
            type,
            query,
            sortOption
        )
    }

    /**
     * The token is read per call inside execute, as in getInvoices.
     */
    override suspend fun getInvoiceById(id: String): Outcome<OfferRecord?, ErrorCode> = execute {
        val token = userIdProvider.readToken()
        remoteDataSource.getInvoiceById(
            token,
            id
        )
    }
}
