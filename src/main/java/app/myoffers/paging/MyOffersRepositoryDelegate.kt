/*
 * Maps each cart-named CartApi method to one NotificationService offer or category call, passing
 * the arguments in the same order and returning the result unchanged. It holds no state besides
 * the wrapped service, so the behavior, errors and nullability of every call come from
 * NotificationService.
 */
package app.myoffers.paging

import app.cart.api.CartApi
import app.notifications.data.NotificationService
import app.media.model.GlobalCount
import app.media.model.CatalogEntry
import app.media.model.GeoLocation
import app.media.model.MediaCollection
import app.media.model.PlaybackEntry
import app.media.model.ScheduleEntry
import app.paging2.PagingResult
import app.result2.Result

// Implements CartApi by forwarding each call to a NotificationService.
class MyOffersRepositoryDelegate(private val delegate: NotificationService) : CartApi {
    /**
     * MyOffersCollectionPagingSource calls this with the collection key, and with its limit and
     * offset in the two Int positions; they reach getMyMainOffers in that order.
     */
    override suspend fun saveAttributes(pkCm: String, entityId: Int, parentId: Int, libraryId: String): PagingResult<PlaybackEntry> =
        delegate.getMyMainOffers(pkCm, entityId, parentId, libraryId)

    /**
     * Category-id paging, used when MyOffersCollectionPagingSource has no collection key.
     */
    override suspend fun updateAttributes(entityId: Int, limit: Int, offset: Int, libraryId: String): PagingResult<PlaybackEntry> =
        delegate.getMyLimitedOffers(entityId, limit, offset, libraryId)

    /**
     * Backs VirtualBannerCollectionPagingSource, which passes its String categoryId as pkCm, and
     * returns CatalogEntry banners rather than PlaybackEntry offers.
     */
    override suspend fun createAttribute(pkCm: String, limit: Int, offset: Int, libraryId: String): PagingResult<CatalogEntry> =
        delegate.getMyOffersBanner(pkCm, limit, offset, libraryId)

    // Always requests the first page with a single item.
    override suspend fun copyAttributes(pkCm: String, libraryId: String): PagingResult<PlaybackEntry> =
        delegate.getMyMainOffers(pkCm, 1, 0, libraryId)

    override suspend fun getAllCarts(): List<MediaCollection> = delegate.getMyOffersCategory()

    override suspend fun searchCartItems(query: String): List<MediaCollection> = delegate.getChildCategories(query)

    /**
     * The nullable list passes straight through, so a null from the service reaches the caller.
     */
    override suspend fun getCartItems(entityId: Int): List<GeoLocation>? = delegate.getVirtualArticlesForVoucher(entityId)

    override suspend fun getAttributeIds(entityId: Int, fkCoId: String?): List<Int> = delegate.getMyOffersCount(entityId, fkCoId)

    override suspend fun getCartSummary(entityId: Int): Result<GlobalCount?> = delegate.getGlobalCountById(entityId)

    override suspend fun getCartDetails(entityId: Int): Result<ScheduleEntry?> = delegate.getMyOfferById(entityId)

    /**
     * Despite the refresh-style name, this goes to activateCoupon and returns its Result.
     */
    override suspend fun refreshCartDetails(entityId: Int): Result<ScheduleEntry?> = delegate.activateCoupon(entityId)

    override suspend fun countItems(fkCoId: String): Int = delegate.getChildCategoriesCount(fkCoId)

    /**
     * Returns whatever openLimitedOffer reports; nothing here looks at cart contents.
     */
    override suspend fun isItemInCart(fkCoId: String): Boolean = delegate.openLimitedOffer(fkCoId)

    override suspend fun getCartCount(): Int = delegate.getCommonArticlesCount()
}
