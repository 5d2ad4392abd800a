/*
 * Runs one changePassword call on the account API through mutationRetry and returns its Boolean
 * result, with CartAccessError as the error type, on the dispatcher given to the base use case.
 */
package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import cart.CartAccessError
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CopyAccessUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<CopyAccessUseCase.CopyAccessUseCaseParams, Boolean, CartAccessError>(coroutineDispatcher) {

    data class CopyAccessUseCaseParams(
        val fromIdCart: String,
        val toIdCart: String,
    )

    override suspend fun perform(params: CopyAccessUseCaseParams) = mutationRetry {
        /**
         * fromIdCart goes first and toIdCart second, so swapping the fields reverses the call.
         */
        sharedCartRepository.changePassword(params.fromIdCart, params.toIdCart)
    }
}
