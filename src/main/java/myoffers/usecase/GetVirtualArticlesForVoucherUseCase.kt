package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.result.ext.toResult
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetVirtualArticlesForVoucherUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, List<RensaLin>?>(coroutineDispatcher) {

    /**
     * The list type is nullable, so a successful Result may carry null. params goes unchanged to
     * getCartItems.
     */
    override suspend fun execute(params: Int): Result<List<RensaLin>?> {
        return queryRetry(3) {
            Result.toResult(myOffersRepository.getCartItems(params))
        }
    }
}
