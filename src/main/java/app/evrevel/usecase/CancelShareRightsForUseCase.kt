package app.evrevel.usecase

import core.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AccessRight
import account.api.AccountApi
import result.Result

class CancelShareRightsForUseCase(
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultSpecificUseCase<CancelShareRightsForUseCase.CancelShareRightsForUseCaseParams, Unit>(coroutineDispatcher) {

    data class CancelShareRightsForUseCaseParams(val idCart: String, val accessRights: List<AccessRight>)

    /**
     * Sends the list through saveRoles, not updateRoles as the add use case does, inside
     * mutationRetry; success yields Unit only.
     */
    override suspend fun execute(params: CancelShareRightsForUseCaseParams): Result<Unit> =
        mutationRetry { evreVelRepository.saveRoles(params.idCart, params.accessRights) }
}
