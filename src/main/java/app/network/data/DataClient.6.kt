package app.network.data

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import app.api.graphql.AvailabilityStatus
import app.api.graphql.InvoiceStatus
import app.api.graphql.PriceUnit
import app.api.graphql.StockWatchdogRequest
import app.banner.NamedEntityMapper
import app.graphql.AreItemsInStockWatchdogQuery
import app.graphql.BannerCollectionsQuery
import app.graphql.ClaimsQuery
import app.graphql.FilterSectionByCategoryIdQuery
import app.graphql.GetCategoryByIdQuery
import app.graphql.GetCategoryIdByCategoryKeyQuery
import app.graphql.GetWatchDogsQuery
import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.mapper.ProductMapper
import app.model3.PlaceEntity
import app.network.graphql.GraphQlClientBase
import app.network.graphql.GraphQlClientSettings
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.search.EntityMapper
import app.search.GeoBounds
import app.search.MediaEntry
import media.model.NamedEntity

/**
 * Serves ApiRepository through two GraphQL clients: user-scoped queries go to primaryClient,
 * category and banner lookups to secondaryClient.
 */
internal class DataClient(
    val primaryClient: GraphQlClientBase,
    val secondaryClient: GraphQlClientBase,
    clientName: String,
    clientVersion: String,
    settings: GraphQlClientSettings
) : ApiRepository {

    override suspend fun loadNotificationPage(
        status: InvoiceStatus,
        cursor: Int,
        pageSize: Int,
        hasNext: Boolean
    ): PagingResult<PlaceEntity> {
        val query = ClaimsQuery(
            offset = Input.fromNullable(cursor),
            status = status,
            limit = CustomTypeValue.GraphQLNumber(pageSize),
            showSenders = hasNext
        )
        val data = primaryClient.sendQuery(query) { }.data
        // A missing response or connection yields a total of 0, so paging sees an empty result
        // instead of an error.
        val totalCount = data?.user?.company?.creditModule?.claimsConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(totalCount)

        val edges = data?.user?.company?.creditModule?.claimsConnection?.edges?.map { edge ->
            val node = edge.node.fragments.creditClaimFragment
            val entity = PlaceEntity().apply {
                rating = node.idCreditClaim
                // These casts throw ClassCastException if the node carries a non-Long value; null
                // passes through only for the two nullable casts.
                primaryId = node.timeCreate as Long?
                secondaryId = node.paymentDue as Long?
                // Left untouched when the claim has no payment time
                node.timePayment?.let { tertiaryId = it as Long }
                name = node.name
                latitude = node.price
                longitude = node.priceTax
            }
            PagingEdge.PlainEdge(entity)
        }.orEmpty()

        return PagingResult(pageInfo, edges)
    }

    override suspend fun loadItemNames(keys: List<ItemKey>): List<String> {
        val query = AreItemsInStockWatchdogQuery(
            requests = keys.map { key ->
                StockWatchdogRequest(
                    businessId = key.businessId,
                    itemId = key.itemId
                )
            }
        )
        val data = primaryClient.sendQuery(query) { }.data
        return data?.user?.watchDogs?.map { it.name } ?: emptyList()
    }

    override suspend fun searchNearbyPaged(
        categoryId: Int,
        priceUnit: PriceUnit,
        rangeStart: Double,
        rangeEnd: Double,
        entityIds: List<String>,
        attributeFilters: List<Int>?,
        searchQuery: String?,
        availabilityStatus: AvailabilityStatus
    ): GeoBounds? {
        // entityIds must all be numeric strings; String::toInt throws NumberFormatException on any
        // other entry, and the same holds for filterIds and the string cursor below.
        val query = FilterSectionByCategoryIdQuery(
            categoryId = categoryId,
            priceUnit = priceUnit,
            intentEntity = entityIds.map(String::toInt),
            attributeFilters = Input.optional(attributeFilters),
            searchQuery = Input.optional(searchQuery.takeIf { !it.isNullOrBlank() }),
            availabilityStatus = Input.optional(availabilityStatus),
            rangeStart = Input.optional(rangeStart),
            rangeEnd = Input.optional(rangeEnd)
        )
        val data = secondaryClient.sendQuery(query) { }.data
        val filterSection = data?.getCategoryById?.esFilter?.fragments?.filterSectionFragment

        // Returns null, not empty bounds, when the response has no filter section.
        return filterSection?.let { section ->
            GeoBounds().apply {
                section.filters.forEach { filter ->
                    groups.add(EntityMapper.toFilterGroup(filter.fragments.filterGroupFragment))
                }
            }
        }
    }

    override suspend fun loadFilteredPage(
        categoryId: Int,
        includeSubcategories: Boolean,
        cursor: Int,
        pageSize: Int,
        filterIds: List<String>
    ): PagingResult<MediaEntry> {
        val query = GetCategoryByIdQuery(
            key = categoryId,
            offset = Input.fromNullable(cursor),
            limit = CustomTypeValue.GraphQLNumber(pageSize),
            attributeFilters = filterIds.map(String::toInt),
            includeParentAttributes = includeSubcategories,
            availabilityStatus = Input.fromNullable(AvailabilityStatus.AVAILABLE)
        )
        val data = secondaryClient.sendQuery(query) { }.data
        val totalCount = data?.getCategoryById?.childrenConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(totalCount)

        val entries = data?.getCategoryById?.childrenConnection?.edges?.map { edge ->
            EntityMapper.toMediaEntry(edge.node.fragments.mediaFragment)
        }.orEmpty()

        return PagingResult(pageInfo, entries)
    }

    override suspend fun loadCursorPage(
        pageSize: Int,
        cursor: String?
    ): CursorPagingResult<ElasticArticlePreview> {
        val query = GetWatchDogsQuery(
            limit = Input.fromNullable(CustomTypeValue.GraphQLNumber(pageSize)),
            cursor = cursor?.let { cs ->
                Input.fromNullable(cs.toInt())
            } ?: Input.absent<Int>()
        )
        val data = primaryClient.sendQuery(query, HttpCachePolicy.NETWORK_ONLY) { }.data
        // A missing page info is read as "no next page", which ends cursor paging.
        val pageInfo = PageInfo.FlagPageInfo(data?.user?.elasticWatchDogConnection?.pageInfo?.hasNextPage ?: false)

        val edges = data?.user?.elasticWatchDogConnection?.edges?.let { edges ->
            buildList {
                edges.forEach { edge ->
                    val preview = edge.node.item?.fragments?.elasticArticlePreviewFragment
                    // Edges whose item has no article preview are dropped, so a page can hold
                    // fewer entries than pageSize.
                    preview?.let {
                        // Each entry keeps its own edge cursor; this shadows the cursor parameter
                        // used for the request.
                        val cursor = edge.cursor
                        val mapped = ProductMapper.mapOrder(it)
                        add(PagingEdge.CursorEdge(cursor, mapped))
                        // Assigned after the edge is added, on the same mapped object that the
                        // edge was built from.
                        mapped.watchdogId = edge.node.watchDogId.toString()
                    }
                }
            }
        }.orEmpty()

        return CursorPagingResult(pageInfo, edges)
    }

    override suspend fun loadTagMatches(
        queryTag: String,
        entityIds: List<String>,
        includeABRegistered: List<Int>?
    ): List<NamedEntity> {
        val query = BannerCollectionsQuery(
            query = queryTag,
            intentingEntity = entityIds.map(String::toInt),
            abRegisteredCategoryIds = includeABRegistered?.let { ids ->
                Input.fromNullable(ids)
            } ?: Input.absent<List<Int>>()
        )
        val data = secondaryClient.sendQuery(query) { }.data
        // A null response or missing category gives an empty list.
        return data?.categoryByKey?.bannerCollections?.map { collection ->
            NamedEntityMapper.toNamedEntity(collection.fragments.bravaRix)
        } ?: emptyList()
    }

    /**
     * Returns the category id found for the key, or null when the response or category is missing.
     */
    override suspend fun loadCount(key: String): Int? {
        val query = GetCategoryIdByCategoryKeyQuery(key = key)
        val data = secondaryClient.sendQuery(query) { }.data
        return data?.getCategoryByKey?.idCategory
    }
}
