/*
 * Declares the same three suspend signatures as CartRemoteSource, so a call can pass through
 * unchanged.
 */
package app.cart.data

import app.paging2.PagingResult
import app.evrevel.model.SharedCart

interface CartService {
    suspend fun getCarts(page: Int, loadSize: Int, pageSize: Int, rNotUsed: Boolean): PagingResult<SharedCart>
    suspend fun refreshCart(cartId: Int)
    suspend fun getCartCount(cartId: Int): Int
}
