/*
 * Reports whether the item named by the string parameter is in the cart, returning a Boolean
 * result.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapNonNull
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

internal class OpenLimitedOfferUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, Boolean>(coroutineDispatcher) {

    /**
     * The lookup runs through queryRetry with a count of 3, and its value is wrapped by
     * Result.wrapNonNull.
     */
    override suspend fun perform(parameters: String) = queryRetry(3) {
        Result.wrapNonNull(myOffersRepository.isItemInCart(parameters))
    }
}
