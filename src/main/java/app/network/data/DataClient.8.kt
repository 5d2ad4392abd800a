package app.network.data

import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
import app.graphql.ArticlesByIdsQuery
import app.graphql.BannerCollectionsQuery2
import app.graphql.BonusAmountQuery
import app.graphql.GetArticleByEanQuery
import app.graphql.GetGalveTraQuery
import app.graphql.GetCompanyForBonusModuleQuery
import app.graphql.GetLastActivityQuery
import app.graphql.stockwatchdog.DeleteLastActivitiesMutation
import app.graphql.stockwatchdog.RemoveStockWatchdogMutation
import app.graphql.stockwatchdog.RemoveWatchdogMutation
import app.mapper.ArticleDetail
import app.mapper.IndexComparator
import app.mapper.ProductMapper
import app.model.route.MapPosition
import app.model.route.RouteSummary
import app.network.graphql.GraphQlClientBase
import app.paging2.ApiRepository
import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import mapping.BannerCollectionMapper
import media.model.NamedEntity
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
// GraphQL data source: reads bonus, bonus history, article, banner and last-activity data,
// and removes watchdogs and last activities.
class DataClient : ApiRepository {

    /**
     * Must be assigned before any load or mutation, or the lateinit access throws. This one serves
     * user, company and bonus queries and the watchdog mutations.
     */
    lateinit var primaryClient: GraphQlClientBase
    /**
     * Must be assigned before use. This one serves the article, banner and last-activity deletion
     * calls.
     */
    lateinit var secondaryClient: GraphQlClientBase

    override suspend fun loadRecentItems(lastSeenItems: List<LastSeenItem>): List<
        app.mapper.ElasticArticlePreview
    > {
        // These ids are passed to IndexComparator, which puts the results back in last-seen order.
        val ids = lastSeenItems.map { it.itemId }
        val query = ArticlesByIdsQuery(ids = ids)

        val response = secondaryClient.query(query) { }

        val elasticResultsRaw = response.data?.elasticArticlesById
        val elasticResults = if (elasticResultsRaw != null) {
            elasticResultsRaw
                .mapNotNull { item ->
                    val articleData = item?.fragments?.elasticArticlePreviewFragment
                    // Null items and items without the preview fragment are dropped, so the result
                    // can be shorter than the input.
                    if (item != null && articleData != null) {
                        ProductMapper.mapOrder(articleData)
                    } else {
                        null
                    }
                }
        } else {
            // A response without data gives an empty list instead of an error.
            emptyList()
        }

        // Keep the order in which the items were last seen
        return elasticResults.sortedWith(
            IndexComparator(ids),
        )
    }

    override suspend fun loadMenuItemDetails(id: Int): ItemSyncState? {
        val query = GetLastActivityQuery(id = id)

        val response = primaryClient.query(query) { }

        return response.data?.getUser?.lastActivityById?.fragments?.lastActivityFragment
            ?.let { f ->
                ItemSyncState().apply {
                    pageIndex = f.idLastActivity
                    pageSize = f.idMeeting
                    // A missing status is stored as PENDING.
                    status = f.status ?: BookingStatus.PENDING
                    sortOrder = f.type
                    // The cast throws if timeCreate is not null and not a Long. The same applies
                    // to the other Long? casts below.
                    lastModified = f.timeCreate as Long?
                    cursor = f.business?.name ?: ""
                    // A missing business name or admin note is stored as an empty string.
                    token = f.adminNote ?: ""
                }
            }
    }

    override suspend fun loadEventPage(
        afterId: Int,
        limit: Int,
        sortBy: Boolean
    ): app.paging2.PagingResult<MapPosition> {
        val query = GetGalveTraQuery(
            afterId = Input.fromNullable(afterId),
            limit = CustomTypeValue.GraphQLNumber(limit),
            sortBy = sortBy,
        )

        val response = primaryClient.query(query) { }

        // With no page info the total is 0, and an empty page is still returned.
        val totalCount =
            response.data?.getUser?.company?.bonusModule?.historyConnection?.pageInfo?.itemCount ?: 0
        val pageInfo = app.paging2.PagingInfo.OffsetPageInfo(totalCount)

        // Missing edges give an empty result list.
        val edges = response.data?.getUser?.company?.bonusModule?.historyConnection?.edges
        val results = edges?.map { edge ->
            val historyData = edge.node.fragments.galveTraFragment
            val locationItem = MapPosition().apply {
                identifier = historyData.idGalveTra
                longitude = historyData.bonusLevel
                altitude = historyData.finalBonusLevel
                latitude = historyData.payedPrice
                timestamp = historyData.timeCreate as Long?
            }
            app.paging2.PagingEdge.PlainEdge(locationItem)
        } ?: emptyList()

        return app.paging2.PagingResult(pageInfo, results)
    }

    override suspend fun loadSelection(ean: String): ArticleDetail? {
        val query = GetArticleByEanQuery(ean = ean)

        val response = secondaryClient.query(query) { }
        return response.data?.elasticArticleByEan?.fragments?.elasticArticleFragment
            ?.let { ProductMapper.mapCart(it) }
    }

    override suspend fun loadBalance(): Double? {
        val query = BonusAmountQuery()

        val response = primaryClient.query(query) { }

        return response.data?.getUser?.company?.bonusModule?.bonusAvailableAmount
    }

    override suspend fun postReview(idItem: String, idBusiness: String) {
        primaryClient.mutate(
            RemoveStockWatchdogMutation(
                dto = idItem,
                businessId = idBusiness,
            ),
        ) { }
    }

    override suspend fun markItemsViewed(ids: List<Int>) {
        // Unlike the other mutations, this one goes through secondaryClient.
        val mutation = DeleteLastActivitiesMutation(ids = ids)
        secondaryClient.mutate(mutation) { }
    }

    override suspend fun getCompanyForBonusModule(): RouteSummary? {
        val query = GetCompanyForBonusModuleQuery()

        val response = primaryClient.query(query) { }
        // Returns null if any link from getUser down to the fragment is missing.
        return response.data?.getUser?.company?.bonusModule?.fragments?.bonusModuleFragment?.let { f ->
            RouteSummary().also { t ->
                t.startTime = f.timeEnter as Long?
                t.startLatitude = f.actualBonusPrice
                t.endTime = f.actualBonusPercentage
                t.duration = f.actualBonusTime as Long?
                t.label = f.actualBonusUrl
                t.speed = f.nextBonusPrice
                t.stepCount = f.nextBonusPercentage
                t.pauseCount = f.nextBonusTime as Long?
                t.maxSpeed = f.nominalTurnover
                t.averageSpeed = f.bonusTurnover
                t.totalDistance = f.toSpend
                t.finished = f.maxBonusAchieved
                t.lapCount = f.timeAvailableBonus as Long?
                t.elevationGain = f.bonusAvailableAmount
                t.calories = f.usedBonus
            }
        }
    }

    override suspend fun deleteItem(id: String) {
        // toInt throws NumberFormatException if the id is not numeric.
        primaryClient.mutate(RemoveWatchdogMutation(id = id.toInt())) { }
    }

    override suspend fun loadGroupedTags(
        categoryId: Int,
        selectedTypes: List<String>,
        layout: List<Int>?
    ): List<NamedEntity> {
        // Every selected type must be numeric, or toInt throws. A null layout is passed as
        // Input.absent().
        val query = BannerCollectionsQuery2(
            categoryId,
            selectedTypes.map { it.toInt() },
            layout?.let { Input.fromNullable(it) } ?: Input.absent(),
        )

        val response = secondaryClient.query(query) { }
        return response.data
            ?.getCategoryById
            ?.bannerCollections
            ?.map { BannerCollectionMapper.map(it.fragments.bravaRixFragment) }
            ?: emptyList()
    }
}
