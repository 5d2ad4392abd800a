package app.evrevel.usecase

import core.mutationRetry
import app.domain.usecase2.CoroutineResultSpecificUseCase
import kotlinx.coroutines.CoroutineDispatcher
import model.User
import account.api.AccountApi
import account.api.AccountRepository
import result.Result

class ChangeOwnershipUseCase(
    private val evreVelService: AccountRepository,
    private val evreVelRepository: AccountApi,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultSpecificUseCase<Unit, User?>(coroutineDispatcher) {

    override suspend fun execute(params: Unit): Result<User?> {
        // Only the first group in the current value is checked; with no groups the refresh is
        // skipped.
        val groupItem = evreVelService.observeGroups().value.firstOrNull()
        // Refreshes only when that group has neither items nor access rights.
        if (groupItem != null && groupItem.items.isEmpty() && groupItem.accessRights.isEmpty()) {
            evreVelService.getUpdates()
        }
        // The current user is returned whether or not the refresh ran.
        return mutationRetry {
            evreVelRepository.getCurrentUser()
        }
    }
}
