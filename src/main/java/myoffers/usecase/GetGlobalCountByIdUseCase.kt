package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetGlobalCountByIdUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Int, Any>(coroutineDispatcher) {

    override suspend fun execute(parameters: Int): Result<Any> =
        queryRetry(3) {
            // The getCartSummary result is the block's value directly, without the wrapNonNull
            // used by the sibling use cases.
            myOffersRepository.getCartSummary(parameters)
        }
}
