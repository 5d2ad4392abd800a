/*
 * Refreshes the user inside mutationRetry and stores the result locally only when it is non-null.
 */
package app.user.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.subscription.UserRepository
import com.quarirel.core.domain.model.user.User
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class DownloadUserAndReplaceUseCase(
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, User?>(coroutineDispatcher){
    override suspend fun perform(params: Unit): Result<User?> {

        val user = mutationRetry {  userRepository.refreshUser() }
        if (user != null) userRepository.saveUser(user)

        // A missing user still returns Success(null), so callers must check the value rather than
        // rely on a failure.
        return Result.Success(user)
    }
}
