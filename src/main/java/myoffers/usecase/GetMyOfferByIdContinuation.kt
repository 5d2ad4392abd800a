/*
 * Binds an offer id to the cart API. Invoking it fetches that id's cart details.
 */
package myoffers.usecase

import app.cart.api.CartApi

class GetMyOfferByIdContinuation(
    private val repository: CartApi,
    private val offerId: Int,
) {
    suspend operator fun invoke() = repository.getCartDetails(offerId)
}
