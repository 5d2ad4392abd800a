package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result.ext.toResult
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyOffersCategoriesUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, List<Cart>>(coroutineDispatcher) {
    override suspend fun execute(params: Unit): Result<List<Cart>> {
        // Takes no input. Each attempt under queryRetry(3) fetches all carts and converts them to
        // a Result.
        return queryRetry(3) { Result.toResult(myOffersRepository.getAllCarts()) }
    }
}
