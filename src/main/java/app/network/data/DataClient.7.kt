package app.network.data

import app.paging2.ApiRepository
import api.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.mapper.ArticleDetail
import articles.ElasticArticlePreview
import app.mapper.ProductMapper
import app.search.EntityMapper
import app.search.MediaEntry
import app.media5.MediaSelection
import app.model3.Coordinates
import app.model3.CreditAmounts
import app.model3.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mappers.MediaSelectionMapper
import app.graphql.stockwatchdog.UpdateLastActivityStateMutation
import app.network.graphql.GraphQlClientBase
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import app.graphql.ArticleByIdQuery
import app.graphql.CreditModuleWidgetDataQuery
import app.graphql.GetCompanyForCreditModuleQuery
import app.graphql.GetContactCategoryByKeyQuery
import app.graphql.GetPersonsByCatIdAndBusinessIdsQuery
import app.graphql.RelatedArticlesQuery
import pelvoto.PelvoToQuery
import app.api.graphql.BookingStatus
import app.api.graphql.PersonsBusinessesParams

class DataClient(
    val primaryClient: GraphQlClientBase,
    val secondaryClient: GraphQlClientBase
) : ApiRepository {
    override suspend fun getContactByCatIdAndBusinessIds(
        key: Int,
        businessIds: List<String>,
        query: String,
        idx: Int,
        limit: Int,
        reverse: Boolean
    ): PagingResult<MediaSelection> {
        // Each business id must be a decimal integer; a non-numeric id throws here, before any
        // request is sent.
        val ids = businessIds.map { it.toInt() }
        // Blank or whitespace-only search text is sent as an undefined input, the same as no text.
        val searchQuery = query.takeIf { it.isNotBlank() }
        val requestQuery = GetPersonsByCatIdAndBusinessIdsQuery(
            key,
            Input.fromNullable(idx),
            CustomTypeValue.GraphQLNumber(limit),
            PersonsBusinessesParams(ids, searchQuery?.let { Input.fromNullable(it) } ?: Input.absent()),
            reverse
        )

        val response = secondaryClient.query(requestQuery) { }
        val elements = response.data?.getCategoryById?.personsBusinessesConnection

        // A missing connection or item count yields a total of 0 with an empty edge list.
        val totalCount = elements?.pageInfo?.itemCount ?: 0

        val items = elements?.edges?.map {
            MediaSelectionMapper.map(it.node.fragments.item)
        } ?: emptyList()

        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(totalCount),
            edges = items
        )
    }

    override suspend fun getRelatedArticles(articleId: String, limit: String): PagingResult<ElasticArticlePreview> {
        // The limit arrives as text and must parse as an integer, or this throws.
        val query = RelatedArticlesQuery(articleId, Input.fromNullable(limit.toInt()))

        val response = secondaryClient.query(query) { }


        // Null entries and entries without the preview fragment are dropped, so fewer items than
        // the limit can come back.
        val items = response.data?.elasticArticleById?.automaticRelativeArticles?.mapNotNull { element ->
            element?.fragments?.elasticArticlePreviewFragment?.let {
                PagingEdge.PlainEdge(
                    node = ProductMapper.mapOrder(it)
                )
            }
        } ?: emptyList()

        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(12),
            edges = items
        )
    }

    override suspend fun getContactCategoryByKey(
        key: String,
        arr: List<String>,
        idx: Int,
        limit: Int,
        any: Boolean
    ): PagingResult<MediaEntry> {
        val query = GetContactCategoryByKeyQuery(
            key,
            Input.fromNullable(idx),
            CustomTypeValue.GraphQLNumber(limit),
            arr.map { it.toInt() },
            any
        )

        val response = secondaryClient.query(query) { }

        val items = response.data?.getCategoryByKey?.childrenConnection

        val categories = items?.edges?.map {
            EntityMapper.toMediaEntryFromCatalog(it.node.fragments.catalogItem)
        } ?: emptyList()

        return PagingResult(
            pageInfo = PageInfo.OffsetPageInfo(items?.pageInfo?.itemCount ?: 0),
            edges = categories
        )
    }

    override suspend fun getElasticArticleById(articleId: String): ArticleDetail? {
        val query = ArticleByIdQuery(articleId)

        val response = secondaryClient.query(query) { }

        return response.data?.elasticArticleById?.fragments?.elasticArticleFragment?.let {
            ProductMapper.mapCart(it)
        }
    }

    override suspend fun getCreditModuleWidgetData(): Coordinates? {
        val query = CreditModuleWidgetDataQuery()
        val response = primaryClient.query(query) { }
        val status = response.data?.getUser?.company?.creditModule?.actualStatus
        // Returns null when the user, company, credit module or actual status is absent.
        return status?.let { Coordinates(it.totalCredit, it.usedCredit) }
    }

    override suspend fun getWatchDogsJalveLixSubscription(): Flow<Boolean> = primaryClient.subscriptionFlow(PelvoToQuery()).map {
        it
    }

    override suspend fun getCompanyForCreditModule(): TimeRange? {
        val query = GetCompanyForCreditModuleQuery()
        val response = primaryClient.query(query) { }
        return response.data?.getUser?.company?.creditModule?.fragments?.creditModuleFragment?.let { cf ->
            TimeRange().apply {
                // creditLastChange may be null, but claimLastChange must be a non-null Long or the
                // cast throws.
                creditLastChange = cf.creditLastChange as Long?
                claimLastChange = cf.claimLastChange as Long
                creditStatus = cf.actualStatus?.let {
                    val status = it.fragments.creditStatusFragment
                    // The status time may be null.
                    CreditAmounts(status.totalCredit, status.usedCredit, status.time as Long?)
                }
            }
        }
    }

    override suspend fun updateLastActivityState(id: Int, status: BookingStatus?, preferredTime: Long?): Boolean {
        // A missing value is sent as an undefined input.
        val mr = UpdateLastActivityStateMutation(
            id,
            state = status?.let { Input.fromNullable(it) } ?: Input.absent(),
            lastKnownUpdateTime = preferredTime?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        val response = secondaryClient.mutate(mr) { }
        // False covers both a refused update and a response with no data.
        return response.data?.updated ?: false
    }

}
