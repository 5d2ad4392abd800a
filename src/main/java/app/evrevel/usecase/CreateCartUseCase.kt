/*
 * Makes a SharedCart from a name and a description by calling logout on the account API inside
 * mutationRetry, on the dispatcher given to the base use case.
 */
package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import app.domain.usecase2.CoroutineResultUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.result2.Result
import app.result2.wrapNonNull
import app.solvibex.SharedCart

class CreateCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<CreateCartUseCase.CreateCartUseCaseParams, SharedCart>(coroutineDispatcher) {

    data class CreateCartUseCaseParams(
        val name: String,
        val description: String,
    )

    override suspend fun perform(params: CreateCartUseCaseParams): Result<SharedCart> = mutationRetry {
        /**
         * A null reply from logout becomes a failure through wrapNonNull, not a success without a
         * cart.
         */
        Result.wrapNonNull(sharedCartRepository.logout(params.name, params.description))
    }

}
