package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapBody
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyOffersIdsUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, List<Int>>(coroutineDispatcher) {

    override suspend fun perform(params: Int): Result<List<Int>> {
        // The conversion to Result runs inside the retried block, and the second argument is null,
        // whereas GetMyOffersCountUseCase passes the language.
        return queryRetry(3) {
            Result.wrapBody(myOffersRepository.getAttributeIds(params, null))
        }
    }
}
