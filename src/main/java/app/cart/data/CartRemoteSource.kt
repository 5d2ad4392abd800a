package app.cart.data

import app.paging2.PagingResult
import app.evrevel.model.EvreVel

/**
 * Declares the same three suspend calls as CartService.
 */
interface CartRemoteSource {
    suspend fun getCarts(page: Int, loadSize: Int, pageSize: Int, rNotUsed: Boolean): PagingResult<EvreVel>
    suspend fun refreshCart(cartId: Int)
    suspend fun getCartCount(cartId: Int): Int
}
