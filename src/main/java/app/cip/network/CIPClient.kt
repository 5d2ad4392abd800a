/*
 * Fetches company price records over GraphQL and maps each price node to an ArticleEntity through
 * ArticlePriceMapper. The constructor sets up the shared client once. Every query hands its
 * response to a checker that calls GraphQlResponseHandler before data is read. Missing data falls
 * back to an empty page, zero or an empty list.
 */
package app.cip.network

import app.catalog2.ArticleEntity
import app.converters.MixedValueConverter
import app.graphql.cip.GetCipCountQuery
import app.graphql.cip.GetCipPriceByElasticArticleIDsQuery
import app.graphql.cip.GetCipsQuery
import app.network.graphql.GraphQlClientBase
import app.network.graphql.NetworkConfiguration
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import columntypes.FieldType
import core.result.GraphQlResponseHandler
import data.mapper.ArticlePriceApi
import data.mapper.ArticlePriceMapper
import kotlin.collections.listOf
import com.apollographql.apollo.api.Response

class CIPClient(
    private val service: GraphQlClientBase,
    endpoint: String,
    networkConfiguration: NetworkConfiguration
) : ArticlePriceApi {

    /**
     * Runs at construction, so queries on this instance go through a client already bound to the
     * endpoint and app identity.
     */
    init {
        service.initClient(
            endpoint,
            "",
            networkConfiguration.cache,
            networkConfiguration.appName,
            networkConfiguration.appVersion,
            networkConfiguration.versionName,
            listOf(Pair(FieldType.UNIXTIME, MixedValueConverter(2))),
            networkConfiguration.isRelease
        )
    }

    override suspend fun fetchPricePage(
        companyId: String,
        pageSize: Int,
        cursor: String?
    ): CursorPagingResult<ArticleEntity> {
        // A null cursor is sent as an empty string.
        val data = service.sendQuery(
            GetCipsQuery(companyId, pageSize, cursor ?: "")
        ) { CipPriceResponseChecker(it); it }.data
        val list = data?.company?.cipPrices
        // If there is no data or no pageInfo, hasNext is false, so paging stops here.
        val pageInfo = PageInfo.FlagPageInfo(list?.pageInfo?.hasNext ?: false)
        val edgess = list?.edges

        // Each edge keeps its own cursor beside the mapped article; with no edges the page is
        // empty, not null.
        val edgesList = edgess?.let { cur ->
            cur.map { node: GetCipsQuery.Edge ->
                PagingEdge.CursorEdge(
                    node.cursor,
                    ArticlePriceMapper.toArticlePrice(node.node.fragments.cipPriceFragment)
                )
            }
        } ?: emptyList<PagingEdge.CursorEdge<ArticleEntity>>()

        return CursorPagingResult(
             pageInfo,
                edgesList
        )
    }

    /**
     * Gives 0 when any step from data down to itemCount is null.
     */
    override suspend fun getPriceCount(companyId: String): Int =
        service.sendQuery(
            GetCipCountQuery(companyId)
        ) { CipCountResponseChecker(it); it }.data?.company?.cipPrices?.pageInfo?.itemCount ?: 0


    /**
     * Null entries are dropped, so the result can be shorter than articlesElasticIds.
     */
    override suspend fun fetchPricesByArticles(
        companyId: String,
        articlesElasticIds: List<String>
    ): List<ArticleEntity> = service.sendQuery(
        GetCipPriceByElasticArticleIDsQuery(companyId, articlesElasticIds)
    ) { CipsResponseChecker(it); it }.data?.company?.selectedArticlesPrices?.filterNotNull()?.map {
        ArticlePriceMapper.toArticlePrice(it.fragments.cipPriceFragment)
    } ?: emptyList()
}

/**
 * All three checkers pass the response to handleErrorResponse and return it unchanged.
 */
private object CipPriceResponseChecker : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        GraphQlResponseHandler.handleErrorResponse(response)
        return response
    }
}

private object CipCountResponseChecker : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        GraphQlResponseHandler.handleErrorResponse(response)
        return response
    }
}

private object CipsResponseChecker : (Response<*>) -> Response<*> {
    override fun invoke(response: Response<*>): Response<*> {
        GraphQlResponseHandler.handleErrorResponse(response)
        return response
    }
}
