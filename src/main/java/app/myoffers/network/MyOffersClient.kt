/*
 * Implements NotificationService over a GraphQL client. The constructor configures that client
 * once, and each override then sends one query or mutation, passes the raw response to
 * GraphQlResponseHandler.handleErrorResponse, and maps the returned data into app model types.
 * Apart from the configured api, no state is kept between calls, so the methods can run in any
 * order once construction finishes. Missing data anywhere along a response path becomes an empty
 * list, zero, false or a null inside Result.Success rather than an error raised here. Paged calls
 * turn the server's itemCount into an OffsetPageInfo that is returned with the mapped edges.
 */
package app.myoffers.network

import app.converters.MixedValueConverter
import app.mappers.toMediaCollection
import app.mappers.toMediaItem
import app.mappers.toPlaybackEntry
import app.mappers.toScheduleEntry
import app.media.model.CatalogEntry
import app.media.model.Entitlement
import app.media.model.GeoLocation
import app.media.model.GlobalCount
import app.media.model.MediaCollection
import app.media.model.PlaybackEntry
import app.media.model.ScheduleEntry
import app.network.graphql.GraphQlClientBase
import app.network.graphql.NetworkConfiguration
import app.notifications.data.NotificationService
import app.offers.ActivateCouponMutation
import app.offers.ChildCategoriesCountQuery
import app.offers.CommonArticlesCountQuery
import app.offers.GetChildCategoriesQuery
import app.offers.GetGlobalCountByIdQuery
import app.offers.GetLimitedVirtualArticlesQuery
import app.offers.GetMainVirtualArticlesQuery
import app.offers.GetMyOffersCategoriesQuery
import app.offers.GetMyOffersCountQuery
import app.offers.GetVirtualArticleByIdQuery
import app.offers.GetVirtualArticlesForVoucherQuery
import app.offers.MyOffersBannerQuery
import app.offers.OpenLimitedOfferMutation
import app.paging2.PageInfo
import app.paging2.PagingEdge
import app.paging2.PagingResult
import app.result2.Result
import app.voucher.model.IdentifierType
import com.apollographql.apollo.api.Input
import core.result.GraphQlResponseHandler

/**
 * token is passed to the client as its serverUrl; token and configuration are read only in init
 * and are not kept as fields.
 */
class MyOffersClient(
    private val api: GraphQlClientBase,
    token: String,
    configuration: NetworkConfiguration
) : NotificationService {

    /**
     * Runs during construction, so every method below sends through a client already set up with
     * this configuration; debug is on exactly when isRelease is false.
     */
    init {
        api.initClient(
            serverUrl = token,
            subscriptionUrl = "",
            cache = configuration.cache,
            appName = configuration.appName,
            appVersion = configuration.appVersion,
            versionName = configuration.versionName,
            customTypeAdapters = listOf(Pair(IdentifierType.UNIXTIME, MixedValueConverter(2))),
            debug = !configuration.isRelease
        )
    }

    override suspend fun getChildCategories(categoryId: String): List<MediaCollection> {
        // The block hands each response to the shared error handler and then returns that same
        // response, which becomes the value of sendQuery; every call in this class uses this
        // pattern.
        val response = api.sendQuery(GetChildCategoriesQuery(categoryId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // A null data object and a null childCategories field both yield an empty list, so callers
        // cannot tell an empty result from absent data.
        val childCategoryList = response.data?.childCategories?.map {
            it.fragments.offerCategoryFragment.toMediaCollection()
        } ?: emptyList()
        return childCategoryList
    }

    override suspend fun getVirtualArticlesForVoucher(articleId: Int): List<GeoLocation> {
        val response = api.sendQuery(GetVirtualArticlesForVoucherQuery(articleId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // Builds one GeoLocation per voucher entry, keyed by that entry's idArticle; absent data
        // gives an empty list.
        val virtualArticlesList = response.data?.virtualArticleVoucherData?.map {
            GeoLocation(
                id = it.idArticle,
                latitude = it.price.price,
                longitude = it.price.priceTax
            )
        } ?: emptyList()
        return virtualArticlesList
    }

    override suspend fun getMyOfferById(articleId: Int): Result<ScheduleEntry?> {
        val response = api.sendQuery(GetVirtualArticleByIdQuery(articleId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        // Each link in the chain is null-safe, so any missing level yields null, and that null is
        // still returned inside Result.Success rather than as a failure.
        val virtualArticle = response.data?.virtualArticle?.fragments?.virtualArticleFragment?.toScheduleEntry()
        return Result.Success(virtualArticle)
    }

    override suspend fun getGlobalCountById(id: Int): Result<GlobalCount?> {
        val response = api.sendQuery(GetGlobalCountByIdQuery(id)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        val myOffersBannerOnlyCountFragment =
            response.data?.virtualArticle?.fragments?.myOffersBannerOnlyCountFragment
        // A GlobalCount is built only when the fragment exists. Its entitlement stays null when
        // limitedOfferData is null; otherwise count becomes quantity and redeemed becomes active.
        val globalCount = myOffersBannerOnlyCountFragment?.let { bannerOnlyCountFragment ->
            GlobalCount(
                entitlement = bannerOnlyCountFragment.limitedOfferData?.let { limitedOfferData ->
                    Entitlement(
                        quantity = limitedOfferData.count,
                        active = limitedOfferData.redeemed
                    )
                }
            )
        }

        return Result.Success(globalCount)
    }

    override suspend fun getMyOffersCount(myOfferId: Int, selectedBusiness: String?): List<Int> {
        // Wraps the possibly null business id as an optional GraphQL input argument for the query.
        val selectedBusinessId = Input.optional(selectedBusiness)
        val response = api.sendQuery(GetMyOffersCountQuery(myOfferId, selectedBusinessId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        // Returns the id_virtual_article of each edge in response order, not a single number, so a
        // page of three edges gives a list of three ids.
        val offerCount = response.data?.pagedVirtualArticlesOfMyOffer?.edges?.map {
            it.node.id_virtual_article
        } ?: emptyList()

        return offerCount
    }

    override suspend fun getCommonArticlesCount(): Int {
        val response = api.sendQuery(CommonArticlesCountQuery()) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        // Falls back to 0 when either data or commonArticlesCount is null.
        return response.data?.commonArticlesCount ?: 0
    }

    override suspend fun activateCoupon(virtualArticleId: Int): Result<ScheduleEntry?> {
        val response = api.sendMutation(ActivateCouponMutation(virtualArticleId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // The mutation's swipe payload goes through the same virtualArticleFragment mapping as
        // getMyOfferById, so both return the same ScheduleEntry shape, with null still wrapped in
        // Success.
        val activateCouponResult = response.data?.swipe?.fragments?.virtualArticleFragment?.toScheduleEntry()
        return Result.Success(activateCouponResult)
    }

    override suspend fun getChildCategoriesCount(categoryId: String): Int {
        val response = api.sendQuery(ChildCategoriesCountQuery(categoryId)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        // Counts by fetching the full child category list and taking its size, or 0 when data or
        // the list is missing.
        return response.data?.childCategories?.size ?: 0
    }

    override suspend fun openLimitedOffer(id: String): Boolean {
        val response = api.sendMutation(OpenLimitedOfferMutation(id)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }
        // A missing redeemLimitedOffer value is reported as false, the same as an explicit false
        // from the server.
        return response.data?.redeemLimitedOffer ?: false
    }

    override suspend fun getMyMainOffers(categoryId: String, first: Int, after: Int, businessId: String?): PagingResult<PlaybackEntry> {
        val businessID = Input.optional(businessId)
        val response = api.sendQuery(GetMainVirtualArticlesQuery(categoryId, first, after, businessID)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // itemCount defaults to 0 when the paged field or its pageInfo is absent; first and after
        // go to the query unchanged, with after as an Int offset.
        val pageInfo = PageInfo.OffsetPageInfo(response.data?.pagedUserVirtualArticle?.pageInfo?.itemCount ?: 0)
        val virtualArticles = response.data?.pagedUserVirtualArticle?.edges?.map { edge ->
            PagingEdge.PlainEdge(
                value = edge.node.fragments.virtualArticlePreviewFragment.toPlaybackEntry(),
            )
        } ?: emptyList()

        return PagingResult(
            edges = virtualArticles,
            pageInfo = pageInfo,
        )
    }
    override suspend fun getMyOffersBanner(categoryId: String, first: Int, after: Int, businessId: String?): PagingResult<CatalogEntry> {
        val businessID = Input.optional(businessId)
        val response = api.sendQuery(MyOffersBannerQuery(categoryId, first, after, businessID)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        val pageInfo = PageInfo.OffsetPageInfo(response.data?.pagedUserVirtualArticle?.pageInfo?.itemCount ?: 0)
        val myOffersBanner = response.data?.pagedUserVirtualArticle?.edges?.map { myOfferBanner ->
            val banner = myOfferBanner.node.fragments.myOffersBannerFragment
            // available is true when child or its per_count is null; otherwise it is true only
            // when per_count minus count_current is positive. For example, per_count 5 and
            // count_current 3 gives 2, so available, while 5 and 5 gives 0, so unavailable. The
            // media item receives the article id as a string, and the entitlement uses the same
            // count-to-quantity and redeemed-to-active mapping as getGlobalCountById.
            val catalogEntry: CatalogEntry = CatalogEntry(
                entityId = banner.id_virtual_article,
                manVirtual = banner.man_virtual,
                man = banner.man,
                name = banner.name,
                description = banner.description,
                durationMillis = banner.expire_at as Long,
                mediaItem = banner.top_media?.fragments?.mediaFragment?.toMediaItem(banner.id_virtual_article.toString()),
                entitlement = banner.limitedOfferData?.let { limitedOfferData ->
                    Entitlement(
                        quantity = limitedOfferData.count,
                        active = limitedOfferData.redeemed
                    )
                },
                available = if (banner.child?.per_count != null) (banner.child!!.per_count!! - banner.child!!.count_current) > 0 else true
            )

            // Each entry is wrapped with only its value, and paging for the whole list comes from
            // the shared pageInfo built above.
            PagingEdge.PlainEdge(
                value = catalogEntry,
            )
        } ?: emptyList()

        return PagingResult(
            edges = myOffersBanner,
            pageInfo = pageInfo,
        )
    }
    override suspend fun getMyLimitedOffers(categoryId: Int, first: Int, after: Int, businessId: String?): PagingResult<PlaybackEntry> {
        val businessID = Input.optional(businessId)
        val response = api.sendQuery(GetLimitedVirtualArticlesQuery(categoryId, first, after, businessID)) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // Reads pagedVirtualArticlesOfMyOffer rather than pagedUserVirtualArticle, unlike the two
        // paged methods above, and takes categoryId as an Int.
        val pageInfo = PageInfo.OffsetPageInfo(response.data?.pagedVirtualArticlesOfMyOffer?.pageInfo?.itemCount ?: 0)
        val virtualArticles = response.data?.pagedVirtualArticlesOfMyOffer?.edges?.map { edge ->
            PagingEdge.PlainEdge(
                value = edge.node.fragments.virtualArticlePreviewFragment.toPlaybackEntry(),
            )
        } ?: emptyList()

        return PagingResult(
            edges = virtualArticles,
            pageInfo = pageInfo,
        )
    }

    override suspend fun getMyOffersCategory(): List<MediaCollection> {
        val response = api.sendQuery(GetMyOffersCategoriesQuery()) {
            GraphQlResponseHandler.handleErrorResponse(it)
            it
        }

        // Top-level categories use the same offerCategoryFragment mapping as getChildCategories,
        // so both lists share one MediaCollection form.
        val categoryList = response.data?.categories?.map {
            it.fragments.offerCategoryFragment.toMediaCollection()
        } ?: emptyList()
        return categoryList
    }
}
