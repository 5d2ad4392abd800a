/*
 * Answers whether the cart API reports a count above zero, running the lookup inside queryRetry(3)
 * on the supplied dispatcher.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class AreMyOffersCouponsActive(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, Boolean>(coroutineDispatcher) {

    override suspend fun perform(parameters: Unit): Result<Boolean> =
        queryRetry(3) {
            val count = myOffersRepository.getCartCount()

            // A count of 0 yields Success(false), not a failure.
            Result.Success(count > 0)
        }
}
