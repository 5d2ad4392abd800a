/*
 * Fetches invoice data from a GraphQL server and turns the nested responses into paging results
 * and records. The init block sets up the inherited client once, and every method relies on that
 * setup. Each method passes queryC a block that runs the NetworkErrorHandler checks on the raw
 * response and then returns it. The method then walks the nullable response chain and maps it into
 * CursorPagingResult, Outcome or a single value. A missing link in that chain gives null, false or
 * an empty list rather than an error.
 */
package invoice.client

import app.codec.GetInvoiceByIdQuery
import app.codec.GetInvoiceItemsByIdQuery
import app.codec.GetUserFilterQuery
import app.codec.GetUserInvoicesQuery
import app.converters.MixedValueConverter
import app.model.filter.ErrorCode
import app.model.filter.FieldType
import app.model.filter.UsersInvoicesFilter
import app.network.graphql.GraphQlClient
import app.network.graphql.NetworkConfiguration
import app.model5.InvoiceItem
import app.model5.OfferRecord
import app.model5.StoreRecord
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.result2.Outcome
import articlesapi.ArticlesApi
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import com.apollographql.apollo.api.Input
import logging.ErrorLogger

internal class InvoiceClientImpl(url: String, c: NetworkConfiguration) : GraphQlClient(), ArticlesApi {

    init {
        // The subscription URL is left empty and debug mode is on only for non-release builds.
        // UNIXTIME fields are registered with MixedValueConverter(2) so their values are converted
        // when the response is read.
        initClient(
            serverUrl = url,
            subscriptionUrl = "",
            cache = c.cache,
            appName = c.appName,
            appVersion = c.appVersion,
            versionName = c.versionName,
            customTypeAdapters = listOf(FieldType.UNIXTIME to MixedValueConverter(2)),
            debug = !c.isRelease
        )
    }

    /**
     * The result is the max of the user filter, or null if any step from data down to
     * getUserFilter is missing. A null withVat is sent as an absent input, not as an explicit
     * null.
     */
    override suspend fun getUserFilter(token: String, withVat: Boolean?) =
        queryC(
            query = GetUserFilterQuery(
                token = token,
                withVat = withVat?.let { Input.fromNullable(it) } ?: Input.absent()
            ),
        ) {
            NetworkErrorHandler.checkErrors(it)
            NetworkErrorHandler.checkStatusCode(it.data?.userQueryList?.error)
            it
        }.data?.userQueryList?.queryList?.getUserFilter?.max

    override suspend fun getInvoiceItemsById(
        token: String,
        first: Int,
        after: String?,
        invoiceId: String
    ): CursorPagingResult<InvoiceItem> {
        val data =  queryC(
            GetInvoiceItemsByIdQuery(
                token = token,
                id = invoiceId,
                first = first,
                after = after?.let { Input.fromNullable(it) } ?: Input.absent()
            )
        ) {
            NetworkErrorHandler.checkErrors(it)
            // Unlike the other methods, the raw code is turned into a NetworkStatus first. A code
            // of 0 or no code passes null, and code 3 picks the third NetworkStatus constant
            // (index 2).
            NetworkErrorHandler.checkStatusCode(it.data?.userQueryList?.error?.takeIf { code -> code != 0 }?.let { code -> NetworkStatus.values()[code - 1] })
            // an error reported for the invoice is logged and thrown
            val error = it.data?.userQueryList?.queryList?.getInvoiceById?.error
            if (error != null) {
                val exception = NetworkException(
                    when (error) {
                        // The when must cover every ErrorCode because it is used as an expression,
                        // so a new constant needs a branch here.
                        ErrorCode.INVOICENOTFOUND -> ErrorType.ErrorCode.DATA_NOT_FOUND
                        ErrorCode.UNKNOWN__ -> ErrorType.ErrorCode.UNKNOWN
                    }
                )
                ErrorLogger.logException(exception)
                throw exception
            }
            it
        }
        val query = data.data?.userQueryList?.queryList?.getInvoiceById
        val connection = query?.invoice?.items
        // A missing hasNext counts as no further page. Edges whose node or invoiceItemFragment is
        // null are dropped, so the page can hold fewer items than the server returned edges.
        return CursorPagingResult(PageInfo.FlagPageInfo(connection?.pageInfo?.hasNext ?: false), connection?.edges?.mapNotNull {
            it.node?.fragments?.invoiceItemFragment?.run {
                PagingEdge.CursorEdge(it.cursor, InvoiceItem(id, article.id, article.name, sales, man))
            }
        }?: emptyList())
    }

    override suspend fun getInvoices(
        token: String,
        first: Int,
        after: String?,
        priceFrom: Double?,
        priceTo: Double?,
        from: Long?,
        to: Long?,
        withVat: Boolean ?
    ): CursorPagingResult<StoreRecord> {
        // The filter object is always sent, but each null bound inside it, and a null cursor, is
        // passed as an optional input.
        val data = queryC(
            query = GetUserInvoicesQuery(
                token = token,
                filter = Input.optional(
                    UsersInvoicesFilter(
                        from = Input.optional(from),
                        to = Input.optional(to),
                        withVat = Input.optional(withVat),
                        priceFrom = Input.optional(priceFrom),
                        priceTo = Input.optional(priceTo),
                    )
                ),
                first = first,
                after = Input.optional(after)
            )
        ) {
            NetworkErrorHandler.checkErrors(it)
            NetworkErrorHandler.checkStatusCode(it.data?.userQueryList?.error)
            it
        }

        val connection = data.data?.userQueryList?.queryList?.getUserInvoices

        return CursorPagingResult(
            pageInfo = PageInfo.FlagPageInfo(connection?.pageInfo?.hasNext ?: false),
            edges = connection?.edges?.map {
                // Node and fragment are read without null checks. Every returned edge becomes one
                // StoreRecord, so the edge count matches the response exactly.
                val fragment = it.node.fragments.invoicePreviewFragment
                PagingEdge.CursorEdge(
                    cursor = it.cursor,
                    value = StoreRecord(
                        fragment.id,
                        fragment.sales,
                        fragment.salesInclVat,
                        fragment.timeCreate as Long,
                        fragment.store.name
                    )
                )
            } ?: emptyList())
    }

    override suspend fun getInvoiceById(token: String, id: String): Outcome<OfferRecord?, ErrorCode> {
        val d = queryC(GetInvoiceByIdQuery(token = token, id = id)) {
            NetworkErrorHandler.checkErrors(it)
            NetworkErrorHandler.checkStatusCode(it.data?.userQueryList?.error)
            it
        }
        val query = d.data?.userQueryList?.queryList?.getInvoiceById
        // A reported error returns SpecificError at once and skips the success path below.
        query?.error?.run {
            return Outcome.SpecificError(this)
        }
        // Success can carry null when the invoice or its fragment is missing. The record's last
        // field is the item count taken from the items page info.
        return Outcome.Success<OfferRecord?, ErrorCode>(query?.invoice?.fragments?.invoiceFragment?.run {
            OfferRecord(this.id, sales, salesInclVat, timeCreate as Long, store.name, items.pageInfo.itemCount)
        })
    }
}
