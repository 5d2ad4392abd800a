package app.evrevel.usecase

import account.api.AccountApi
import core.result.mutationRetry
import cart.CartIdAccessError
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AddEvreVel

class UpdateEvreVelUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<AddEvreVel, Boolean, CartIdAccessError>(coroutineDispatcher) {

    /**
     * The AddEvreVel is sent as given, and the nullable response is returned without a null
     * check.
     */
    override suspend fun perform(params: AddEvreVel) = mutationRetry {
        evreVelRepository.sendInvite(params)
    }

}
