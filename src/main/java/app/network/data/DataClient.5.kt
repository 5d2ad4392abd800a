package app.network.data

import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import app.api.graphql.AvailabilityStatus
import app.catalog2.ProductDetails
import app.graphql.GetArticlesWithCategoryByIdsQuery
import app.graphql.GetBannerCountByIdQuery
import app.graphql.GetBannersByCollectionIdQuery
import app.graphql.GetCategoryByKeyQuery
import app.graphql.GetContactCategoryByIdQuery
import app.mapper.AttributeChoice
import app.mapper.EnterpriseAvailability
import app.mapper.ProductMapper
import app.mapper.VariantAttribute
import app.network.graphql.GraphQlClientBase
import app.paging2.ApiRepository
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.search.EntityMapper
import app.search.LayoutInsets
import app.search.MediaEntry
import media.MediaItemMapper
import media.model.MediaListItem
import util.BusinessUtils

// Excerpt of DataClient.
class DataClient(
    val primaryClient: GraphQlClientBase,
    val secondaryClient: GraphQlClientBase
) : ApiRepository {

    override suspend fun loadMenuPage(
        idCategory: Int,
        enterprises: List<Int>,
        limit: Int,
        skip: Int,
        businesses: List<String>,
        subBusinesses: List<Int>?,
        includeAggregations: Boolean
    ): PagingResult<MediaListItem> {
        val first = Input.fromNullable<Any>(CustomTypeValue.GraphQLNumber(limit))
        val after = Input.fromNullable(skip)
        // Every business id must be a decimal integer string; toInt throws NumberFormatException
        // on any other value, before any query is sent.
        val parsedIdsAux = businesses.map { it.toInt() }

        // A null subBusinesses is passed with flag false, but any non-null list, even an empty
        // one, is passed with flag true, so empty and absent reach the query differently.
        val bIdevs = if (subBusinesses == null) Input.absent<List<Int>>() else Input.fromNullable(subBusinesses)

        val query = GetBannersByCollectionIdQuery(
            idCategory = idCategory,
            first = first,
            after = after,
            businessIds = parsedIdsAux,
            subBusinessIds = bIdevs,
            includeAggregations = includeAggregations
        )

        // Errors are swallowed here, so a failed request looks like an empty result: missing data
        // gives item count 0 and no edges rather than an exception.
        val response = secondaryClient.query(query, onError = { })
        val result = response.data?.bannerConnectionById?.bannerConnection
        val itemCount = result?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(itemCount)

        val edges = result?.edges?.map { edge ->
            val favorites = enterprises.isNotEmpty()
            val bannerDetail = edge.node.fragments.bannerFragment
            val item = MediaListItem().apply {
                this.selected = favorites
                entityId = bannerDetail.idBanner
                title = bannerDetail.title ?: ""
                subtitle = bannerDetail.description ?: ""
                viewType = bannerDetail.contentType
                media = MediaItemMapper.toMediaItem(bannerDetail.topMedia.fragments.mediaInfo, bannerDetail.idBanner.toString(), null)

                // Only the first category is mapped. rank takes the connection's total item count,
                // not the number of edges returned. With no edges, rank and subItems keep their
                // defaults.
                if (bannerDetail.categoryConnection.edges.isNotEmpty()) {
                    val firstCategory = bannerDetail.categoryConnection.edges[0].node
                    val entry = MediaEntry().apply {
                        entryId = firstCategory.idCategory
                        label = firstCategory.name
                        // A category without a parent gets parentId 0 here, while loadDishImages
                        // uses -1 for the same case.
                        parentId = firstCategory.parent?.idCategory ?: 0
                        val metadata = firstCategory.businessesMetadata
                        insets = LayoutInsets(
                            primaryColor = metadata.esJalveLixCount,
                            secondaryColor = metadata.subCategoriesCount
                        )
                    }
                    rank = bannerDetail.categoryConnection.pageInfo.itemCount
                    subItems = BusinessUtils.listOf(entry)
                }
            }
            PagingEdge.PlainEdge(item)
        } ?: emptyList()

        return PagingResult(pageInfo, edges)
    }

    override suspend fun loadReviewPage(
        idCategory: Int,
        businesses: List<String>,
        shouldIncludeAggregations: Boolean,
        skip: Int,
        limit: Int
    ): PagingResult<MediaEntry> {
        val after = Input.fromNullable(skip)
        val first = CustomTypeValue.GraphQLNumber(limit)
        val parsedIdev = businesses.map { it.toInt() }

        val query = GetContactCategoryByIdQuery(
            idCategory = idCategory,
            after = after,
            first = first,
            businessIds = parsedIdev,
            includeAggregations = shouldIncludeAggregations
        )

        val response = secondaryClient.query(query, onError = { })
        val category = response.data?.getCategoryById
        val children = category?.childrenConnection
        val resultCount = children?.pageInfo?.itemCount ?: 0
        val pageInfo = PageInfo.OffsetPageInfo(resultCount)

        val edges = children?.edges?.map { edge ->
            EntityMapper.toMediaEntryFromCatalog(edge.node.fragments.categoryTreeFragment)
        } ?: emptyList()

        return PagingResult(pageInfo, edges)
    }

    override suspend fun loadBusinessPage(
        categoryKey: String,
        after: Int,
        first: Int,
        businesses: List<String>,
        includeAggregations: Boolean
    ): PagingResult<MediaEntry> {
        val cursor = Input.fromNullable(after)
        val limit = CustomTypeValue.GraphQLNumber(first)
        val ids = businesses.map { it.toInt() }
        val availability = Input.fromNullable(AvailabilityStatus.AVAILABLE)

        val query = GetCategoryByKeyQuery(
            key = categoryKey,
            after = cursor,
            first = limit,
            businessIds = ids,
            includeAggregations = includeAggregations,
            availability = availability
        )

        val response = secondaryClient.query(query, onError = { })
        val category = response.data?.getCategoryByKey
        val children = category?.childrenConnection
        val resultCount = children?.pageInfo?.itemCount ?: 0
        val edges = children?.edges?.map { edge ->
            EntityMapper.toMediaEntry(edge.node.fragments.categoryTreeFragment)
        } ?: emptyList()
        val pageInfo = PageInfo.OffsetPageInfo(resultCount)

        return PagingResult(pageInfo, edges)
    }

    override suspend fun loadOrderDetails(
        idBanner: Int,
        businesses: List<String>
    ): MediaListItem? {
        val parsedIds = businesses.map { it.toInt() }
        val query = GetBannerCountByIdQuery(idBanner, parsedIds)
        val response = secondaryClient.query(query, onError = { }).data?.banner

        val working = response?.let { banner ->
            MediaListItem().apply {
                viewType = banner.contentType
                entityId = banner.bannerId
                title = banner.title ?: ""
                subtitle = banner.description ?: ""
                val connection = banner.categoryConnection
                // Unlike loadMenuPage, rank is set even when the connection has no edges.
                rank = connection.pageInfo.itemCount
                if (connection.edges.isNotEmpty()) {
                    // The list is non-empty here, so the null fallbacks below apply only when the
                    // first edge's node is null.
                    val prevCategory = connection.edges.firstOrNull()?.node
                    val entry = MediaEntry().apply {
                        entryId = prevCategory?.categoryId ?: -1
                        displayName = prevCategory?.name ?: ""
                        parentId = prevCategory?.categoryId ?: 0
                        val metadata = prevCategory?.businessesMetadata
                        insets = LayoutInsets(
                            primaryColor = metadata?.esJalveLixCount ?: -1,
                            secondaryColor = metadata?.subCategoriesCount ?: -1
                        )
                    }
                    subItems = BusinessUtils.listOf(entry)
                }
            }
        }

        // Null when the response has no banner, including when the request failed.
        return working
    }

    override suspend fun loadDishImages(ids: List<String>): List<ProductDetails> {
        val query = GetArticlesWithCategoryByIdsQuery(ids)
        val response = secondaryClient.query(query, onError = { })
        // Missing data yields an empty list. Otherwise there is one ProductDetails per returned
        // article, in response order.
        return response.data?.elasticArticlesById?.map { article ->
            val elasticCategory = article.fragments.elasticCategoryArticlePreview
            ProductDetails(
                id = elasticCategory.id,
                name = elasticCategory.name,
                prices = elasticCategory.prices.map { price ->
                    price.fragments.priceFragment.let {
                        ProductMapper.mapPrice(it)
                    }
                },
                availability = elasticCategory.availability.map { availability ->
                    availability.fragments.elasticAvailabilityFragment.let {
                        // lastChange must hold a Long or the cast throws ClassCastException.
                        // nextDelivery may be null, but when present it must also be a Long.
                        EnterpriseAvailability(it.qty, it.lastChange as Long, it.nextDelivery as Long?, it.business.id.toString(), it.status)
                    }
                },
                uniqueAttributeValues = elasticCategory.uniqueAttributeValues.map { article ->
                    article.fragments.attributeValueFragment.let {
                        // The color must be an Int or null; any other runtime type throws
                        // ClassCastException.
                        VariantAttribute(it.idAttributeValue.toString(), it.value, it.color as Int?, it.icon,
                            AttributeChoice(it.attribute.id, it.attribute.name)
                        )
                    }
                },
                image = elasticCategory.topMedia?.let { media ->
                    MediaItemMapper.toCacheEntry(media.fragments.mediaInfo)
                },
                categories = elasticCategory.categories.map { category ->
                    category.fragments.categoryTreeFragment.let {
                        MediaEntry().apply {
                            entryId = it.idCategory
                            parentId = it.parent?.idCategory ?: -1
                            // key comes from the parent, so it is null for a top-level category.
                            key = it.parent?.categoryKey
                            label = it.name
                            // Names are keyed by language code. If a code appears twice, the later
                            // entry overwrites the earlier one.
                            translatedNames = it.translatedNames.fold(HashMap<String, String>()) { acc, editor ->
                                editor.fragments.translatedNameFragment.let { name ->
                                    val p = MediaItemMapper.toTranslatedName(name)
                                    acc.put(p.first.code, p.second)
                                    return@let acc
                                }
                            }
                            // media stays unset when the category has no top media.
                            it.topMedia?.let {
                                // This reads entryId, so the entryId assignment above must run
                                // first. Moving it below would give the media the default id.
                                media = MediaItemMapper.toMediaItem(
                                    it.fragments.mediaInfo,
                                    this.entryId.toString(),
                                    null
                                )
                            }
                        }
                    }
                }
            )
        } ?: emptyList()
    }
}
