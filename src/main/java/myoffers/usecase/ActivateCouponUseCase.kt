/*
 * Refreshes the cart details for the Int parameter and returns the nullable ScheduleEntry result,
 * with the dispatcher handed to the base use case.
 */
package myoffers.usecase

import app.cart.api.CartApi
import app.media.model.ScheduleEntry
import app.domain.usecase2.CoroutineResultUseCase
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

internal class ActivateCouponUseCase(
    private val myOffersRepository: CartApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Int, ScheduleEntry?>(coroutineDispatcher) {

    /**
     * The single repository call runs inside mutationRetry, so its result type decides what
     * perform returns.
     */
    override suspend fun perform(parameters: Int) = mutationRetry {
        myOffersRepository.refreshCartDetails(parameters)
    }
}
