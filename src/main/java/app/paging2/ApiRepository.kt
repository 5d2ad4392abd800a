/*
 * Declares the suspending data operations as one contract that holds no state of its own. Paged
 * loaders come in two shapes. Most return a PagingResult, whose OffsetPageInfo holds an Int offset
 * and whose PlainEdge items carry bare values. searchArticles and loadCursorPage instead return a
 * CursorPagingResult, which has a hasNext flag and a String cursor on each edge. Many
 * single-object loaders return nullable types, so callers must handle null. observeLoginState is
 * the only member that returns a Flow.
 */
package app.paging2

import app.api.graphql.AvailabilityStatus
import app.api.graphql.BookingStatus
import app.api.graphql.InvoiceStatus
import app.api.graphql.NotificationReason
import app.api.graphql.PriceUnit
import app.catalog2.ProductDetails
import app.contact.ContactMedia
import app.contact.ItemSyncState
import app.contact.PersonContact
import app.delivery.DeliveryHours
import app.display.SortOrder
import app.privacy.PrivacyPolicyEntry
import app.item.ItemKey
import app.media5.MediaSelection
import app.menu.sections.AppMenuGroups
import app.model.route.MapPosition
import app.model.route.RouteSummary
import app.model3.Coordinates
import app.model3.PlaceEntity
import app.model3.TimeRange
import app.profiles.UserProfileProto.UserProfile
import app.search.EntityKey
import app.search.GeoBounds
import app.search.LayoutInsets
import app.search.MediaEntry
import app.stock.alert.StockAlertRecord
import app.mapper.ArticleDetail
import app.mapper.ElasticArticlePreview
import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import kotlinx.coroutines.flow.Flow
import media.model.MediaListItem
import media.model.NamedEntity

interface ApiRepository {
    /**
     * Returns one PagingResult of MediaSelection for a category, business ids and keyword.
     * loadOrdersPage has the same result but takes an Int categoryId and puts limit before
     * withTotal.
     */
    suspend fun pageSearchResults(
        category: String,
        businesses: List<String>,
        keyword: String,
        offset: Int,
        withTotal: Boolean,
        limit: Int
    ): PagingResult<MediaSelection>

    /**
     * Takes no offset or limit, so the bounds of this page come from the implementation, not the
     * caller.
     */
    suspend fun loadSearchPage(query: String, country: String): PagingResult<ElasticArticlePreview>

    /**
     * Returns an Int. createOrder declares the same parameters except that its dealId is a String,
     * so the two are not interchangeable at call sites.
     */
    suspend fun createBooking(
        dealId: Int,
        itemType: String,
        itemId: Double?,
        priceDetails: Double?,
        businessType: String,
        contactMethods: List<Int>?,
        statusType: PriceUnit?,
        businessName: AvailabilityStatus?
    ): Int

    /**
     * A null MediaEntry must be handled as no result for the id and category ids.
     */
    suspend fun loadSuggestions(id: String, categoryIds: List<String>): MediaEntry?

    suspend fun deleteItem(itemId: String)

    suspend fun loadEventPage(offset: Int, pageSize: Int, includeEstablishments: Boolean): PagingResult<MapPosition>

    suspend fun loadCategories(): List<ContactMedia>

    suspend fun loadPromotions(eshopId: String): List<EntityKey>

    /**
     * Returns nullable Strings, so entries of the result may be null even when none of the input
     * tags are.
     */
    suspend fun filterTags(tags: List<String>): List<String?>

    /**
     * Takes both an offset and a String cursor yet returns a CursorPagingResult, so further pages
     * are signalled by FlagPageInfo.hasNext and each edge's cursor rather than by an offset.
     * latitude and longitude are both nullable.
     */
    suspend fun searchArticles(
        eshopId: Int,
        offset: Int,
        refresh: Boolean,
        pageSize: Int,
        query: String,
        latitude: Double?,
        longitude: Double?,
        categoryIds: List<Int>?,
        priceUnit: PriceUnit?,
        cursor: String,
        sortOrder: SortOrder,
        availability: AvailabilityStatus?
    ): CursorPagingResult<ElasticArticlePreview>

    suspend fun loadAddress(companyId: String): String?

    suspend fun loadBusinessDetails(init: Int): MediaSelection?

    suspend fun loadTagMatches(
        cityId: String,
        businessIds: List<String>,
        groupIds: List<Int>?
    ): List<NamedEntity>

    /**
     * Four members return a nullable GeoBounds and take a PriceUnit plus a nullable
     * AvailabilityStatus: this one, searchNearby, searchBusinesses and loadAvailability.
     */
    suspend fun searchNearbyPaged(
        id: Int,
        xRefreshEntityType: PriceUnit,
        latitude: Double,
        offset: Double,
        cursorId: List<String>,
        is_initial: List<Int>?,
        pageNumber: String?,
        titleText: AvailabilityStatus?
    ): GeoBounds?

    suspend fun loadFilteredPage(
        base: Int,
        hasError: Boolean,
        size: Int,
        offset: Int,
        types: List<String>
    ): PagingResult<MediaEntry>

    suspend fun loadUserStats(): Coordinates?

    suspend fun markItemsViewed(ids: List<Int>)

    suspend fun resolveLocation(latitude: String, bounds: String): String?

    suspend fun loadReviewSummaries(eshopIds: List<Int>): List<StockAlertRecord>

    /**
     * Selects PlaceEntity pages by InvoiceStatus. Its cursor is an Int, unlike the String cursors
     * carried by CursorPagingResult edges.
     */
    suspend fun loadNotificationPage(
        status: InvoiceStatus,
        cursor: Int,
        pageSize: Int,
        hasNext: Boolean
    ): PagingResult<PlaceEntity>

    suspend fun searchNearby(
        query: String,
        xRefreshEntityType: PriceUnit,
        entityType: List<String>,
        eshopId: List<Int>?,
        range: String?,
        availability: AvailabilityStatus?
    ): GeoBounds?

    suspend fun loadLocalizedLabels(resultId: String): java.util.HashMap<String, String>

    suspend fun searchBusinesses(
        query: String,
        xRefreshEntityType: PriceUnit,
        latitude: Double,
        entityType: Double,
        resultId: List<String>,
        eshopId: List<Int>,
        id: String?,
        availability: AvailabilityStatus?
    ): GeoBounds?

    suspend fun loadItemNames(items: List<ItemKey>): List<String>

    suspend fun loadMenuItemDetails(eshopId: Int): ItemSyncState?

    suspend fun loadCursorPage(pageSize: Int, cursor: String?): CursorPagingResult<ElasticArticlePreview>

    /**
     * Has the same result type as loadFavouritePage, but takes an Int categoryId and places
     * withTotal before offset and limit, so positional calls must follow each method's own order.
     */
    suspend fun loadReviewPage(
        categoryId: Int,
        businessIds: List<String>,
        withTotal: Boolean,
        offset: Int,
        limit: Int
    ): PagingResult<MediaEntry>

    /**
     * Returns a nullable Double, so a missing balance stays distinct from zero.
     */
    suspend fun loadBalance(): Double?

    suspend fun updateStatus(eshopId: Int, entityType: BookingStatus?, id: Long?): Boolean

    suspend fun loadFavouriteLists(): List<PrivacyPolicyEntry>

    /**
     * Returns Unit, so a failed scheduling can surface only as a thrown exception.
     */
    suspend fun scheduleReminder(itemId: String, entityType: NotificationReason, time: Long)

    /**
     * Returns a plain list, not a page, for the given LastSeenItem entries.
     */
    suspend fun loadRecentItems(items: List<LastSeenItem>): List<ElasticArticlePreview>

    /**
     * The category's metadata (its counts) at the given businesses.
     */
    suspend fun updateCartItems(
        dealId: Int,
        cartItems: List<String>,
        clearExisting: Boolean,
        isPending: Boolean
    ): LayoutInsets?

    suspend fun loadPreference(type: String): String?

    suspend fun loadMenuItem(id: Int): StockAlertRecord?

    suspend fun loadCount(type: String): Int?

    suspend fun loadMenuPage(
        menuId: Int,
        userId: List<Int>,
        limit: Int,
        from: Int,
        businessIds: List<String>,
        groupIds: List<Int>?,
        forceRefresh: Boolean
    ): PagingResult<MediaListItem>

    suspend fun loadWallet(): RouteSummary?

    suspend fun loadBusinessHours(eshopId: Int): HashMap<String, String>

    suspend fun loadMenuSections(eshopId: String): List<PersonContact>

    suspend fun loadSessionToken(): String?

    suspend fun loadSettings(companyId: String): ArticleDetail?

    suspend fun loadHomeFeed(): AppMenuGroups?

    suspend fun loadOrdersPage(
        categoryId: Int,
        businessIds: List<String>,
        keyword: String,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaSelection>

    suspend fun loadOrderDetails(eshopId: Int, discountPresenterArguments: List<String>): MediaListItem?

    suspend fun getCompanyForCreditModule(): TimeRange?

    suspend fun loadGroupedTags(
        storeGroupId: Int,
        businessIds: List<String>,
        groupIds: List<Int>?
    ): List<NamedEntity>

    /**
     * A batch lookup by a list of String ids that returns a plain list rather than a page, as
     * loadBusinessSummaries does too.
     */
    suspend fun loadDishImages(eshopId: List<String>): List<ProductDetails>

    suspend fun loadBusinessSummaries(eshopId: List<String>): List<ElasticArticlePreview>

    suspend fun loadBusinessPage(
        pageTitle: String,
        MIN_PAGED_TAG_COUNT: Int,
        event: Int,
        orderId: List<String>,
        archivedAccounts: Boolean
    ): PagingResult<MediaEntry>

    /**
     * Suspends before handing back the Flow, so it must be called from a coroutine, and the Flow
     * is then collected separately.
     */
    suspend fun observeLoginState(): Flow<Boolean>

    suspend fun loadCartCount(): Int?

    suspend fun createOrder(
        dealId: String,
        itemType: String,
        itemId: Double?,
        priceDetails: Double?,
        businessType: String,
        contactMethods: List<Int>?,
        statusType: PriceUnit?,
        businessName: AvailabilityStatus?
    ): Int

    suspend fun loadFavouritePage(
        category: String,
        businesses: List<String>,
        offset: Int,
        limit: Int,
        withTotal: Boolean
    ): PagingResult<MediaEntry>

    /**
     * The category's metadata (its counts) by its key, at the given businesses.
     */
    suspend fun updateFilters(resultId: String, searchSort: List<String>, mAttachment: Boolean): LayoutInsets?

    suspend fun loadAvailability(
        dealId: Int,
        chosenDate: PriceUnit,
        zone: List<String>,
        dateTime: List<Int>,
        range: String?,
        availability: AvailabilityStatus?
    ): GeoBounds?

    suspend fun savePreference(type: String, value: String)

    /**
     * Returns offset-paged ItemSyncState items, while loadMenuItemDetails returns a single
     * nullable ItemSyncState for one eshopId instead.
     */
    suspend fun loadItemSyncPage(offset: Int, pageSize: Int, refresh: Boolean): PagingResult<ItemSyncState>

    suspend fun loadProfile(id: String): DeliveryHours?

    suspend fun loadSelection(ean: String): ArticleDetail?
}
