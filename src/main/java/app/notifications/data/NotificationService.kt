/*
 * Declares the suspending data contract for offers, categories, coupons and counts, so every
 * member must be called from a coroutine. Single-item lookups and coupon activation return a
 * Result wrapping a nullable entry, so a caller must handle both a failed Result and a successful
 * Result with no entry. List, count and boolean members return plain values. The three paged
 * queries take a page number and size and yield a PagingResult.
 */
package app.notifications.data

import app.media.model.CatalogEntry
import app.media.model.GeoLocation
import app.media.model.MediaCollection
import app.media.model.GlobalCount
import app.media.model.PlaybackEntry
import app.media.model.ScheduleEntry
import app.paging2.PagingResult
import app.result2.Result

interface NotificationService {
    suspend fun getChildCategories(categoryId: String): List<MediaCollection>

    suspend fun getVirtualArticlesForVoucher(articleId: Int): List<GeoLocation>

    suspend fun getMyOfferById(articleId: Int): Result<ScheduleEntry?>

    suspend fun getGlobalCountById(id: Int): Result<GlobalCount?>

    /**
     * Returns a List of Int rather than one count; selectedBusiness is nullable and may be passed
     * as null.
     */
    suspend fun getMyOffersCount(myOfferId: Int, selectedBusiness: String?): List<Int>

    suspend fun getCommonArticlesCount(): Int

    suspend fun activateCoupon(virtualArticleId: Int): Result<ScheduleEntry?>

    suspend fun getChildCategoriesCount(categoryId: String): Int

    suspend fun openLimitedOffer(id: String): Boolean

    /**
     * The trailing String filter is nullable here and in the two paged queries below.
     */
    suspend fun getMyMainOffers(
        categoryId: String,
        pageNumber: Int,
        pageSize: Int,
        searchPattern: String?
    ): PagingResult<PlaybackEntry>

    suspend fun getMyOffersBanner(
        query: String,
        pageNumber: Int,
        pageSize: Int,
        title: String?,
    ): PagingResult<CatalogEntry>

    suspend fun getMyLimitedOffers(
        categoryId: Int,
        pageNumber: Int,
        pageSize: Int,
        sourcePath: String?
    ): PagingResult<PlaybackEntry>

    suspend fun getMyOffersCategory(): List<MediaCollection>
}
