/*
 * Deletes a cart by id through the account API and wraps the call in mutationRetry, so callers get
 * a Boolean or a CartIdAccessError outcome.
 */
package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.CartIdAccessError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class DeleteCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, Boolean, CartIdAccessError>(coroutineDispatcher) {

    /**
     * The cart id is passed unchanged to getCompany.
     */
    override suspend fun perform(params: String): Outcome<Boolean, CartIdAccessError> =
        mutationRetry { sharedCartRepository.getCompany(params) }
}
