/*
 * Refreshes the user through queryRetry with argument 3 and saves the result locally only when it
 * is non-null.
 */
package app.user.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.subscription.UserRepository
import com.quarirel.core.domain.model.user.User
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class DownloadUserUseCase(
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit,User?>(coroutineDispatcher){
    override suspend fun perform(params: Unit): Result<User?> {
        val user = queryRetry(3) { userRepository.refreshUser() }
        if (user != null) userRepository.saveUser(user)
        // A null user comes back as Success(null) rather than as a failure, so callers must check
        // the value.
        return Result.Success(user)
    }
}
