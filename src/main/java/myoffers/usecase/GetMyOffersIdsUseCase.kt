/*
 * Fetches a single ScheduleEntry, possibly null, for an Int id by running
 * GetMyOfferByIdContinuation with CartApi and that id inside queryRetry.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.domain.usecase2.CoroutineResultUseCase
import app.media.model.ScheduleEntry
import app.result2.Result
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMyOffersIdsUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, ScheduleEntry?>(coroutineDispatcher) {

    override suspend fun perform(params: Int): Result<ScheduleEntry?> {
        // The offer's detail by its id; the repository already gives the Result.
        return queryRetry(3) {
            // A new continuation object is built and invoked within the block each time the block
            // runs.
            GetMyOfferByIdContinuation(myOffersRepository, params)()
        }
    }
}
