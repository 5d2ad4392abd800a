/*
 * Logs out the profile with the given id, then switches to the most recently stamped remaining
 * entry, or logs out entirely when none remain.
 */
package app.multiprofile.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.storage.DataStoreMirror
import app.subscription.UserRefresher
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class MultiProfileLogoutUseCase(
    private val multiProfileRepository: DataStoreMirror,
    private val userRepository: UserRepository,
    private val userChangedHandler: UserRefresher,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Long, Unit>(coroutineDispatcher) {
    override suspend fun perform(parameter: Long): Result<Unit> {
        multiProfileRepository.refreshItem(parameter)
        // Switch to the most recent remaining profile, or log out if none is left
        val mirror =
            multiProfileRepository.loadAll().maxByOrNull { it.calculation.timestamp }
        if (mirror == null) {
            userRepository.logout()
        } else {
            // The chosen entry is deleted by its own id before reloading the user, as in the
            // log-in flow but without queryRetry.
            multiProfileRepository.deleteItem(mirror.calculation.id)
            // A null refresh result skips saveUser, yet success is still returned.
            userRepository.refreshUser()?.let { userRepository.saveUser(it) }
        }
        // The refresher is called on both branches.
        userChangedHandler.refresh()
        return Result.Success(Unit)
    }
}
