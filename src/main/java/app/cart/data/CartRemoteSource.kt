/*
 * Declares suspend calls to page through shared carts, refresh one cart and read its count.
 */
package app.cart.data

import app.paging2.PagingResult
import app.evrevel.model.SharedCart

interface CartRemoteSource {
    suspend fun getCarts(page: Int, loadSize: Int, pageSize: Int, rNotUsed: Boolean): PagingResult<SharedCart>
    suspend fun refreshCart(cartId: Int)
    suspend fun getCartCount(cartId: Int): Int
}
