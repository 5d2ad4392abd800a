/*
 * Use case that stores a list of AccessRight values for a cart through AccountApi.saveRoles, not
 * updateRoles. It returns a Boolean Outcome or an AccessRightError, and the dispatcher is passed
 * to the base use case.
 */
package app.evrevel.usecase

import core.result.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AccessRight
import account.api.AccountApi
import app.result2.Outcome
import cart.AccessRightError

class CancelShareRightsForUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultSpecificUseCase<CancelShareRightsForUseCase.CancelShareRightsForUseCaseParams, Boolean, AccessRightError>(coroutineDispatcher) {

    data class CancelShareRightsForUseCaseParams(val idCart: String, val accessRights: List<AccessRight>)

    /**
     * The work runs inside mutationRetry. The idCart and accessRights go to the repository without
     * checks, so an empty list is sent as given.
     */
    override suspend fun perform(params: CancelShareRightsForUseCaseParams): Outcome<Boolean, AccessRightError> =
        mutationRetry { sharedCartRepository.saveRoles(params.idCart, params.accessRights) }
}
