package app.evrevel.usecase

import account.api.AccountApi
import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.result2.Outcome
import cart.CartRightsError
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

internal class DeleteCartUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, CartRightsError, String>(coroutineDispatcher) {

    /**
     * Passes the id unchanged to getCompany inside mutationRetry, so the repository result becomes
     * this use case's Outcome.
     */
    override suspend fun perform(params: String): Outcome<String, CartRightsError> =
        mutationRetry { evreVelRepository.getCompany(params) }
}
