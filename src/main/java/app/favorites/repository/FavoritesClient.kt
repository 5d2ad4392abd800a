package app.favorites.repository

import api.items.ItemsProto
import api.items.UserFavouritesCoroutineStub
import app.grpc.GrpcClient
import app.identity.grpc.TokenProto
import app.invoice.query.InvoiceQueryService
import app.network.graphql.NetworkConfiguration
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The favourites service (quarirel.favourites.v1.UserFavourites) under the names that
 * FavoritesDataSourceImpl calls, each call with the device's token: a page of favourite article ids,
 * which of some ids are favourites, and adding (updateInvoiceNote) or removing (addInvoiceComment)
 * one. The service has no stream, so observeInvoice tells of this client's own writes.
 */
class FavoritesClient(url: String, configuration: NetworkConfiguration) :
    GrpcClient(url, configuration), InvoiceQueryService {

    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override suspend fun fetchInvoicePage(typeFilter: String, pageSize: Int, pageCursor: String?): CursorPagingResult<String> {
        val request = ItemsProto.ItemPageRequest.Builder().also {
            it.token = createTokenRequest(typeFilter)
            it.first = pageSize
            if (pageCursor != null) {
                it.after = pageCursor
                it.cursorCase = 3
            }
        }.build()
        val response = send { UserFavouritesCoroutineStub(managedChannel).getPagedFavourites(request, Metadata()) }
        if (response.payloadCase != 2) throw failure(response.payloadCase, response.tokenErr)
        val connection = response.data
        return CursorPagingResult(
            pageInfo = PageInfo.FlagPageInfo(hasNext = connection.hasNext),
            edges = connection.nodes.map { PagingEdge.CursorEdge(it.getCursor(), it.getData().getItemId()) }
        )
    }

    override suspend fun fetchInvoicesByIds(clientId: String, ids: List<String>): List<String> {
        val request = ItemsProto.ItemIds.Builder().also {
            it.token = createTokenRequest(clientId)
            it.ensureItemIdsIsMutable()
            it.itemIds.addAll(ids)
        }.build()
        val response = send { UserFavouritesCoroutineStub(managedChannel).getSelectedFavourites(request, Metadata()) }
        if (response.payloadCase != 2) throw failure(response.payloadCase, response.tokenErr)
        return response.data.data.map { it.getItemId() }
    }

    override suspend fun updateInvoiceNote(clientId: String, invoiceId: String) {
        val request = ItemsProto.ItemRef.Builder().also {
            it.token = createTokenRequest(clientId)
            it.itemId = invoiceId
        }.build()
        val response = send { UserFavouritesCoroutineStub(managedChannel).setFavourite(request, Metadata()) }
        if (response.payloadCase == 1) throw failure(1, response.tokenErr)
        changes.emit(Unit)
    }

    override suspend fun addInvoiceComment(clientId: String, note: String) {
        val request = ItemsProto.ItemKey.Builder().also {
            it.token = createTokenRequest(clientId)
            it.itemId = note
        }.build()
        val response = send { UserFavouritesCoroutineStub(managedChannel).removeFavourite(request, Metadata()) }
        if (response.payloadCase == 1) throw failure(1, response.tokenErr)
        changes.emit(Unit)
    }

    override fun observeInvoice(clientId: String): Flow<Unit> = changes

    /** A token error becomes its network exception; an empty answer one of code UNKNOWN. */
    private fun failure(payloadCase: Int, tokenErr: Int): Throwable =
        if (payloadCase == 1) TokenProto.TokenErrorCode.forNumber(tokenErr).toNetworkException()
        else NetworkException().also { NetworkException.withCode(it, ErrorType.UNKNOWN) }
}
