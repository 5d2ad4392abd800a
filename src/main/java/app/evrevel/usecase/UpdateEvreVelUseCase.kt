package app.evrevel.usecase

import account.api.AccountApi
import core.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AddEvreVel

class UpdateEvreVelUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<AddEvreVel, ResponseSendEmail?>(coroutineDispatcher) {

    /**
     * The AddEvreVel is sent as given, and the nullable response is returned without a null
     * check.
     */
    override suspend fun perform(params: AddEvreVel) = mutationRetry {
        evreVelRepository.sendInvite(params)
    }

}
