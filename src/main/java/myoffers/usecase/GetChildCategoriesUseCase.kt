/*
 * Fetches the MediaCollection list that the cart API finds for a String parameter, wrapping it
 * with Result.wrapNonNull inside queryRetry(3), the same pattern the count use case follows with
 * countItems.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.media.model.MediaCollection
import app.result2.Result
import app.result2.wrapNonNull
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetChildCategoriesUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<String, List<MediaCollection>>(coroutineDispatcher) {

    override suspend fun perform(parameters: String): Result<List<MediaCollection>> =
        queryRetry(3) {
            Result.wrapNonNull(myOffersRepository.searchCartItems(parameters))
        }
}
