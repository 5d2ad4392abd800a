/*
 * Declares the suspending cart operations. Depending on the call, results come back as plain
 * lists, nullable values, Result wrappers or PagingResult pages.
 */
package app.cart.api

import app.media.model.MediaCollection
import app.media.model.GeoLocation
import app.media.model.GlobalCount
import app.media.model.ScheduleEntry
import app.media.model.PlaybackEntry
import app.media.model.CatalogEntry
import app.paging2.PagingResult
import app.result2.Result

/**
 * Every member is a suspend function, so each call must be made from a coroutine.
 */
interface CartApi {
    suspend fun searchCartItems(cartId: String): List<MediaCollection>
    /**
     * Unlike searchCartItems, this list result is nullable, so callers must handle null as well as
     * an empty list.
     */
    suspend fun getCartItems(cartId: Int): List<GeoLocation>?
    suspend fun getCartDetails(cartId: Int):  Result<ScheduleEntry?>
    suspend fun getCartSummary(cartId: Int): Result<GlobalCount?>
    suspend fun getAttributeIds(cartId: Int, name: String?): List<Int>
    suspend fun getCartCount(): Int
    suspend fun refreshCartDetails(cartId: Int): Result<ScheduleEntry?>
    /**
     * Returns a nullable count, while getCartCount always returns a plain Int.
     */
    suspend fun countItems(cartId: String): Int?
    suspend fun isItemInCart(cartId: String): Boolean
    suspend fun copyAttributes(entityId: String, mediaId: String): PagingResult<PlaybackEntry>

    suspend fun updateAttributes(
        targetId: Int, cartId: Int, cart: Int, cartOwner: String
    ): PagingResult<PlaybackEntry>

    suspend fun createAttribute(
        targetId: String, cartId: Int, cart: Int, cartOwner: String
    ): PagingResult<CatalogEntry>

    suspend fun getAllCarts(): List<MediaCollection>

    suspend fun saveAttributes(
        targetId: String, action: Int, version: Int, cartOwner: String
    ):PagingResult<PlaybackEntry>
}
