/*
 * Returns the item count that the cart API gives for a String parameter, wrapped by
 * Result.wrapNonNull and run inside queryRetry(3) on the supplied dispatcher.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.result2.wrapNonNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetChildCategoriesCountUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, Int>(coroutineDispatcher) {

    override suspend fun perform(parameters: String): Result<Int> =
        queryRetry(3) {
            Result.wrapNonNull(myOffersRepository.countItems(parameters))
        }
}
