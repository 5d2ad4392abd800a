/*
 * Passes one cart id to getProfile on the account API inside mutationRetry and returns its Boolean
 * outcome, with CartIdError as the error, on the dispatcher given to the base use case.
 */
package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import cart.CartIdError
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.result2.Outcome

class UpdateSelectedCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, Boolean, CartIdError>(coroutineDispatcher) {

    override suspend fun perform(params: String): Outcome<Boolean, CartIdError> = mutationRetry {
        sharedCartRepository.getProfile(params)
    }

}
