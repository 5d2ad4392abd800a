/*
 * Signs out of every profile at once by clearing the whole profile mirror, logging the current
 * user out and then calling the user-changed refresher. It also implements UserSync, so a user
 * sync runs this same clear-all logout.
 */
package app.multiprofile.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.user.usecase.UserRefresher as UserSync
import app.storage.DataStoreMirror
import app.subscription.UserRefresher
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class MultiProfileLogoutAllUseCase(
    private val multiProfileRepository: DataStoreMirror,
    private val userRepository: UserRepository,
    private val userChangedHandler: UserRefresher,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, Unit>(coroutineDispatcher), UserSync {

    /**
     * syncUser goes through the inherited invoke rather than perform, so it takes the same route
     * as any other call to this use case.
     */
    override suspend fun syncUser(): Result<Unit> {
        return invoke(Unit)
    }

    override suspend fun perform(parameter: Unit): Result<Unit> {
        // Nothing is retried here, and refresh() runs only after clearing and logout complete.
        multiProfileRepository.clearAll()
        userRepository.logout()
        userChangedHandler.refresh()
        return Result.Success(Unit)
    }
}
