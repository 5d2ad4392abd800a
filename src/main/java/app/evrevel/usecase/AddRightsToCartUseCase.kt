/*
 * Use case that passes a cart id and a list of AccessRight values to AccountApi.updateRoles and
 * reports the result as a Boolean Outcome or a UserCartError. The injected dispatcher is handed to
 * the CoroutineResultSpecificUseCase base.
 */
package app.evrevel.usecase

import core.result.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.solvibex.AccessRight
import account.api.AccountApi
import app.result2.Outcome
import cart.UserCartError

class AddRightsToCartUseCase(
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) :
    CoroutineResultSpecificUseCase<AddRightsToCartUseCase.AddRightsToCartUseCaseParams, Boolean, UserCartError>(coroutineDispatcher) {

    data class AddRightsToCartUseCaseParams(val id: String, val rights: List<AccessRight>)

    /**
     * The repository call runs inside mutationRetry, and its Outcome is returned as is. Id and
     * rights are not checked, so an empty list is forwarded unchanged.
     */
    override suspend fun perform(params: AddRightsToCartUseCaseParams): Outcome<Boolean, UserCartError> =
        mutationRetry { sharedCartRepository.updateRoles(params.id, params.rights) }
}
