/*
 * Fetches the list of GeoLocation, possibly null, that CartApi's getCartItems returns for the
 * given Int.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.media.model.GeoLocation
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapBody
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetVirtualArticlesForVoucherUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, List<GeoLocation>?>(coroutineDispatcher) {

    override suspend fun perform(params: Int): Result<List<GeoLocation>?> {
        // As in the categories use case, the request and its wrapBody conversion both run inside
        // queryRetry with a count of 3.
        return queryRetry(3) {
            Result.wrapBody(myOffersRepository.getCartItems(params))
        }
    }
}
