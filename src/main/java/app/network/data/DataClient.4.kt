package app.network.data

import app.api.graphql.AttributeValueInput
import app.api.graphql.AvailabilityStatus
import app.api.graphql.EDealCategoryKeyStoreParams
import app.api.graphql.EDealFilter
import app.api.graphql.EDealSorting
import app.api.graphql.NotificationReason
import app.api.graphql.PriceUnit
import app.graphql.CategoryMainInfoQuery
import app.graphql.CheckEanQuery
import app.graphql.GetArticleCountQuery
import app.graphql.GetCategoryNameByIdQuery
import app.graphql.GetFilterByCategoryKeyQuery
import app.graphql.GetMeetingQuery
import app.graphql.GetUserIdentificatorsQuery
import app.graphql.stockwatchdog.AddWatchDogMutation
import app.graphql.stockwatchdog.ContactBusinessMutation
import app.network.graphql.GraphQlClientBase
import app.paging2.ApiRepository
import app.search.EntityMapper
import app.search.GeoBounds
import app.search.LayoutInsets
import app.search.MediaEntry
import app.stock.alert.StockAlertRecord
import media.MediaItemMapper
import com.apollographql.apollo.api.Input
/**
 * Cliente que actúa como ApiRepository sobre GraphQL.
 */
class DataClient : ApiRepository {

    // Se asignan en el constructor.
    val primaryClient: GraphQlClientBase
    val secondaryClient: GraphQlClientBase

    override suspend fun getCategoryMainInfo(
        id: String,
        categoryIds: List<String>
    ): MediaEntry? {
        // Every id must parse as an Int, or toInt throws NumberFormatException before any request
        // is sent.
        val ids = categoryIds.map { it.toInt() }
        val response = secondaryClient.query(CategoryMainInfoQuery(id, ids)) { _, _ -> }
        // Returns null when the response has no data or no category for this key.
        val category = response.data?.getCategoryByKey ?: return null
        val msg = MediaEntry().apply {
            this.insets = LayoutInsets(width = category.businessesMetadata.width)
            this.media = category.topMedia?.fragments?.mediaFragment?.let {
                MediaItemMapper.toMediaItem(it, category.id_category.toString(), "")
            }
        }
        return msg
    }

    override suspend fun getFilterByKeySingle(
        ref: String,
        type: PriceUnit?,
        categoryIds: List<String>,
        colorIds: List<Int>?,
        label: String?,
        attribute: AvailabilityStatus?
    ): GeoBounds? {
        // Non-numeric category ids throw here, before the query is built.
        val ids = categoryIds.map { it.toInt() }
        val colors = Input.optional(colorIds)
        // A blank label is sent the same as a missing one.
        val tag = Input.optional(label?.takeIf { it.isNotBlank() })
        val foo = Input.optional(attribute)
        
        val response = secondaryClient.query(
            GetFilterByCategoryKeyQuery(ref, type, ids, colors, tag, foo)
        ) { _, _ -> }
        // Returns null when the category or its filter fragment is missing.
        val esFilter = response.data?.getCategoryByKey?.esFilter?.fragments?.filterFragment ?: return null
        
        return GeoBounds().apply {
            this.latitude = esFilter.priceFrom
            this.longitude = esFilter.priceTo
            esFilter.filters.forEach { group ->
                this.groups.add(EntityMapper.toFilterGroup(group.fragments.filterGroupFragment))
            }
        }
    }

    override suspend fun checkElasticArticleEan(ean: String): String? {
        val response = secondaryClient.query(CheckEanQuery(ean)) { _, _ -> }
        return response.data?.elasticArticleByEan?.articleId
    }

    override suspend fun getMeeting(id: Int): StockAlertRecord? {
        val response = secondaryClient.query(GetMeetingQuery(id)) { _, _ -> }
        val meeting = response.data?.meeting?.fragments?.meetingFragment ?: return null
        
        // start y end llegan sin tipo; solo se aceptan valores Long
        return StockAlertRecord(
            id = meeting.id,
            businessId = meeting.idBusiness,
            userId = meeting.idUser,
            details = meeting.reason,
            status = meeting.state,
            startDate = meeting.start as? Long,
            endDate = meeting.end as? Long
        )
    }

    override suspend fun getUserNfc(): String? {
        val response = primaryClient.query(GetUserIdentificatorsQuery()) { _, _ -> }
        return response.data?.getUser?.fragments?.nFCIdentifiersFragment?.nfcCode
    }

    override suspend fun getCategoryItemCountByCategoryKey(
        categoryId: String,
        businessId: String,
        longitude: Double?,
        latitude: Double?,
        type: String,
        colorIds: List<Int>?,
        priceUnit: PriceUnit?,
        foo: AvailabilityStatus?
    ): Int {
        // Estructura de filtrado completa con colores y búsqueda
        val colorVal = foo?.let { Input.fromNullable(it) } ?: Input.absent()
        // A null list is sent as absent, but an empty list is sent as present and empty.
        val colors = colorIds?.map { AttributeValueInput(it) }?.let { Input.fromNullable(it) } ?: Input.absent()
        // A blank type means no name filter.
        val tag = if (type.isNotBlank()) type else null
        
        val filter = EDealFilter(
            foo = colorVal,
            name = Input.optional(tag),
            priceUnit = Input.optional(priceUnit),
            longitude = Input.optional(longitude),
            latitude = Input.optional(latitude),
            attributes = colors
        )
        
        // businessId must be numeric; toInt throws otherwise.
        val params = EDealCategoryKeyStoreParams(
            esSorting = EDealSorting(prop = 3, direction = 1), 
            category = categoryId,
            businessId = businessId.toInt(),
            esFilter = filter
        )
        
        val response = secondaryClient.query(GetArticleCountQuery(params)) { _, _ -> }
        
        // Missing data at any level is reported as a count of 0, not null.
        return response.data?.pagedElasticArticleByCategoryKey?.pageInfo?.itemCount ?: 0
    }

    override suspend fun scheduleReminder(
        productId: String,
        entityName: NotificationReason?,
        timestamp: Long
    ) {
        // productId must be numeric; toInt throws before the mutation is sent.
        primaryClient.mutate(ContactBusinessMutation(productId.toInt(), entityName, timestamp)) { _, _ -> }
    }

    override suspend fun addWatchDog(prefKey: String): String? {
        val response = primaryClient.mutate(AddWatchDogMutation(prefKey)) { _, _ -> }
        // toString runs on a nullable value, so a missing id returns the text "null" and this
        // never returns Kotlin null.
        return response.data?.addElasticWatchdogUser?.addElasticWatchdog?.idElasticWatchdog.toString()
    }

    override suspend fun getCategoryName(categoryId: Int): HashMap<String, String> {
        val response = secondaryClient.query(GetCategoryNameByIdQuery(categoryId)) { _, _ -> }
        val category = response.data?.getCategoryById
        val map = HashMap<String, String>()
        
        // Translations with the same code overwrite earlier ones, so the last one wins.
        category?.translatedNames?.forEach { 
            val entry = MediaItemMapper.toTranslatedName(it.fragments.translatedNameFragment)
            map.put(entry.first.code, entry.second)
        }
        
        // This runs after the translations, so the name replaces any translation whose code is
        // "DEFAULT".
        category?.name?.let { 
            map.put("DEFAULT", it)
        }
        
        // An empty map means the category was not found or had no names.
        return map
    }
}
