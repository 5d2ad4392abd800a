/*
 * Suspending calls return a cart's nullable location and paged records for a location id.
 */
package app.cart.data2

import app.paging2.PagingResult
import app.evrevel.model2.GeoLocation
import app.evrevel.model2.TransSystemRecord

interface CartApi {
    suspend fun fetchCart(cartId: Int): GeoLocation?
    suspend fun loadItems(page: Int, pageSize: Int, locationId: Int): PagingResult<TransSystemRecord>
}
