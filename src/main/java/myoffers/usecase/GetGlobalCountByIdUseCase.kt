/*
 * Looks up the cart summary for an Int id inside queryRetry(3). Unlike the wrapNonNull use cases,
 * its declared result type allows a null GlobalCount.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.media.model.GlobalCount
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetGlobalCountByIdUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Int, GlobalCount?>(coroutineDispatcher) {

    override suspend fun perform(parameters: Int): Result<GlobalCount?> =
        queryRetry(3) {
            myOffersRepository.getCartSummary(parameters)
        }
}
