package app.network.data

import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import app.network.graphql.GraphQlClientBase
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.appMenu.AppMenuSection
import app.display.SortOrder
import mapper.ElasticArticlePreview
import app.mapper.ProductMapper
import app.media5.MediaSelection
import app.menu.sections.AppMenuGroups
import app.menu.sections.AppMenuNameComparator
import app.paging2.ApiRepository
import app.paging2.CursorPagingResult
import paging.PageEntry
import paging.PageInfo
import app.paging2.PagingResult
import providers.BusinessMapper
import app.graphql.ArticlesByIdsQuery
import app.graphql.BonusPercentageQuery
import app.graphql.GetAppMenuSectionsQuery
import app.graphql.GetArticlesByCategoryIdQuery
import app.graphql.GetAutoSuggestQuery
import app.graphql.GetCategoryMetadataByCategoryKeyQuery
import app.graphql.PersonsByCategoryQuery
import app.search.EntityKey
import app.search.LayoutInsets
import app.api.graphql.AttributeValueInput
import app.api.graphql.AvailabilityStatus
import app.api.graphql.EDealCategoryStoreParams
import app.api.graphql.EDealFilter
import app.api.graphql.EDealSorting
import types.EDealSortingField
import app.api.graphql.PersonsBusinessesParams
import app.api.graphql.PriceUnit
import types.SortType

class DataClient : ApiRepository {

    /**
     * Both clients must be assigned before any query method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primaryClient: GraphQlClientBase
    private lateinit var secondaryClient: GraphQlClientBase

    // ================================
    // Auto suggest by keyword
    // ================================

    override suspend fun getAutoSuggestC(keyword: String): List<EntityKey> {
        val response = primaryClient.sendQuery(
            GetAutoSuggestQuery(keyword)
        ) { }
        // A missing response or suggestion list gives an empty list.
        return response.data?.elasticAutoSuggest?.map { edge ->
            val fragment = edge.fragments.searchResultFragment
            EntityKey().apply {
                identifier = fragment.idItem
                kind = fragment.type
                name = fragment.htmlString
                code = fragment.subheading
            }
        } ?: emptyList()
    }

    // ================================
    // Category articles — filtered paged list
    // ================================

    override suspend fun getArticlesByCategoryId(
        page: Int,
        offset: Int,
        reset: Boolean,
        categoryId: Int,
        sellerId: String,
        minPrice: Double?,
        maxPrice: Double?,
        attributeIds: List<Int>?,
        priceType: PriceUnit?,
        branch: String,
        filterKey: SortOrder,
        include: AvailabilityStatus?,
    ): CursorPagingResult<ElasticArticlePreview> {
        // A blank branch becomes null instead of being sent as an empty name.
        val subCategoryId = branch.takeIf { it.isNotBlank() }
        val valueInputs = attributeIds?.map { AttributeValueInput(attributeValueId = it) }
        val where = EDealFilter(
            onmarket = include?.let { Input.fromNullable(it) } ?: Input.absent(),
            subCategoryName = Input.optional(subCategoryId),
            priceUnit = Input.optional(priceType),
            minPrice = Input.optional(minPrice),
            maxPrice = Input.optional(maxPrice),
            attributeIds = valueInputs?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        // This when is an expression with no else, so a new SortOrder value needs a branch here or
        // it will not compile.
        val orderBy = when (filterKey) {
            SortOrder.PRICE_LOW_TO_HIGH -> EDealSorting(EDealSortingField.CATEGORYTYPENAME, SortType.DESC)
            SortOrder.PRICE_HIGH_TO_LOW -> EDealSorting(EDealSortingField.NAME, SortType.ASC)
            SortOrder.NAME_ZA -> EDealSorting(EDealSortingField.NAME, SortType.DESC)
        }
        // sellerId must be a decimal integer string, or toInt throws NumberFormatException before
        // any request is sent.
        val params = EDealCategoryStoreParams(orderBy, categoryId, sellerId.toInt(), where)
        val response = secondaryClient.sendQuery(
            GetArticlesByCategoryIdQuery(params, offset, CustomTypeValue.GraphQLNumber(page), reset)
        ) { }
        val container = response.data?.pagedElasticArticleByCategory
        // Missing page info counts as no next page, which ends paging.
        val hasNext = container?.pageInfo?.hasNextPage ?: false
        val items = container?.edges?.map { edge ->
            PageEntry.CursorEdge(edge.cursor, ProductMapper.mapOrder(edge.node.fragments.elasticArticlePreviewFragment))
        } ?: emptyList()
        return CursorPagingResult(flags = PageInfo.FlagPageInfo(hasNext), entries = items)

    }

    // ================================
    // App menu with sections
    // ================================

    override suspend fun getAppMenuWithSections(): AppMenuGroups? {
        val response = secondaryClient.sendQuery(
            GetAppMenuSectionsQuery()
        ) { }
        // With no sections in the response, the whole result is null rather than empty groups.
        val sections = response.data?.appMenuSections ?: return null
        val menuItems = mutableListOf<AppMenu>()
        val groups = sections.map { section ->
            val group = AppMenuSection().apply {
                // Sort order continues after the last visible menu item collected so far
                sortOrder = if (menuItems.isEmpty()) 0 else menuItems.sortedWith(AppMenuNameComparator()).last { it.visible }.sortOrder + 1
            }
            val frag = section.fragments.appMenuSectionFragment.apply {
                group.menuId = idAppMenuSection
                // A null title or icon is stored as an empty string.
                group.title = translateKey ?: ""
                group.icon = icon ?: ""
            }
            frag.items.forEach { item ->
                val frag2 = item.fragments.appMenuItemFragment
                menuItems.add(
                    AppMenu().apply {
                        menuId = frag2.idAppMenu
                        title = frag2.item
                        // Item order is offset by its section's sortOrder, so dorder 2 in a
                        // section starting at 5 gives 7. Items must be added after the group's
                        // sortOrder is set for this to hold.
                        sortOrder = frag2.dorder + group.sortOrder
                        url = frag2.text
                        icon = frag2.icon
                        visible = frag2.active
                        itemType = "ITEM"
                    }
                )
            }
            group
        }
        return AppMenuGroups(groups, menuItems)
    }

    // ================================
    // Articles by IDs
    // ================================

    override suspend fun getArticleItems(ids: List<String>): List<ElasticArticlePreview> {
        val response = secondaryClient.sendQuery(
            ArticlesByIdsQuery(ids)
        ) { }
        return response.data?.elasticArticlesById?.map {
            ProductMapper.mapOrder(it.fragments.elasticArticlePreviewFragment)
        } ?: emptyList()
    }

    // ================================
    // Bonus percentage
    // ================================

    override suspend fun getBonusPercentage(): Int? {
        val response = primaryClient.sendQuery(
            BonusPercentageQuery()
        ) { }
        // A null at any level of the response gives null.
        return response.data?.bonus?.summary?.amount?.value
    }

    // ================================
    // Category metadata by category key
    // ================================

    override suspend fun updateFilters(
        key: String,
        businesses: List<String>,
        filter: Boolean
    ): LayoutInsets? {
        // Every business id must parse as an Int, or toInt throws NumberFormatException before the
        // query runs.
        val businessIds = businesses.map { it.toInt() }
        val response = secondaryClient.sendQuery(
            GetCategoryMetadataByCategoryKeyQuery(key, businessIds, filter, Input.fromNullable(AvailabilityStatus.AVAILABLE))
        ) { }
        val data = response.data?.getCategoryByKey?.businessesMetadata?.fragments?.categoryMetadataFragment ?: return null
        return LayoutInsets(
            dealCount = data.dealCount,
            productCount = data.productCount,
            bundleProductCount = data.bundleProductCount,
            jalveLixCount = data.esJalveLixCount ?: -1,
            totalDCount = data.totalDCount,
            businessCount = data.businessCount,
            subCategoriesCount = data.subCategoriesCount ?: -1,
            personsCount = data.personsCount ?: -1
        )
    }

    // ================================
    // Contacts — by category key + business ids + name filter
    // ================================

    override suspend fun getContactByCatKeyAndBusinessIds(
        key: String,
        businesses: List<String>,
        filter: String,
        itemCount: Int,
        reset: Boolean,
        page: Int
    ): PagingResult<MediaSelection>? {
        // A blank name filter becomes null instead of being sent as text.
        val nameFilter = filter.takeIf { it.isNotBlank() }
        val params = PersonsBusinessesParams(
            businesses.map { it.toInt() },
            nameFilter?.let { Input.fromNullable(it) } ?: Input.absent()
        )
        val response = secondaryClient.sendQuery(
            PersonsByCategoryQuery(key, Input.fromNullable(itemCount), CustomTypeValue.GraphQLNumber(page), params, reset)
        ) { }
        val container = response.data?.getCategoryByKey?.personsBusinessesConnection
        // A missing item count is reported as 0.
        val totalCount = container?.pageInfo?.itemCount ?: 0
        val items = container?.edges?.map {
            BusinessMapper.mapBusiness(it.node.fragments.businessFragment)
        } ?: emptyList()
        return PagingResult(PageInfo.OffsetPageInfo(totalCount), items)
    }

}
