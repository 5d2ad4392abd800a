/*
 * Fetches every cart from CartApi as a list of MediaCollection and takes no input, so Unit is the
 * only parameter.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.media.model.MediaCollection
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.wrapBody
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyOffersCategoriesUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, List<MediaCollection>>(coroutineDispatcher) {
    override suspend fun perform(params: Unit): Result<List<MediaCollection>> {
        // The request and its wrapBody conversion both sit inside the queryRetry block with a
        // count of 3, so queryRetry receives an already wrapped Result.
        return queryRetry(3) { Result.wrapBody(myOffersRepository.getAllCarts()) }
    }
}
