/*
 * Logs into a stored profile by removing its entry from the profile mirror, then reloading and
 * saving the user, and finally calling the user-changed refresher.
 */
package app.multiprofile.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.storage.DataStoreMirror
import app.subscription.UserRefresher
import app.subscription.UserRepository
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class MultiProfileLogInUseCase(
    private val multiProfileRepository: DataStoreMirror,
    private val userRepository: UserRepository,
    private val userChangedHandler: UserRefresher,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Long, Unit>(coroutineDispatcher) {
    override suspend fun perform(parameter: Long): Result<Unit> {
        // Both repository calls go through queryRetry(3), so a single transient failure need not
        // abort the switch.
        queryRetry(3) { multiProfileRepository.deleteItem(parameter) }
        // If the retried refresh yields null, saveUser is skipped, and the use case still reports
        // success.
        queryRetry(3) { userRepository.refreshUser() }?.let { userRepository.saveUser(it) }
        userChangedHandler.refresh()
        return Result.Success(Unit)
    }
}
