/*
 * Use case that may first ask AccountRepository for updates and then returns the current user
 * lookup from AccountApi, wrapped in mutationRetry. Its Unit parameter is never read.
 */
package app.evrevel.usecase

import core.result.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import account.api.AccountApi
import account.api.AccountRepository
import app.result2.Outcome
import cart.UnauthorizedError

class ChangeOwnershipUseCase(
    private val sharedCartService: AccountRepository,
    private val sharedCartRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<Unit, Boolean, UnauthorizedError>(coroutineDispatcher) {

    override suspend fun perform(params: Unit): Outcome<Boolean, UnauthorizedError> {
        // Only the first group of the observed value is looked at. If there are no groups, the
        // result is null.
        val groupItem = sharedCartService.observeGroups().value.firstOrNull()
        // The refresh runs only when a first group exists and it has no items and no access
        // rights. Its result is discarded before the user lookup.
        if (groupItem != null && groupItem.items.isEmpty() && groupItem.accessRights.isEmpty()) {
            sharedCartService.getUpdates()
        }
        // The Outcome comes only from getCurrentUser, whatever the earlier refresh did.
        return mutationRetry {
            sharedCartRepository.getCurrentUser()
        }
    }
}
