/*
 * Loads the session tokens from the meeting data source through queryRetry(3), keeps those whose
 * expiresAt text differs from the current user's id, and always returns them as Result.Success.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.SessionToken
import app.result2.Result
import app.subscription.UserRepository
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

internal class GetCompanyBlockListUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    private val userRepository: UserRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, List<SessionToken>>(coroutineDispatcher) {
    override suspend fun perform(params: Unit): Result<List<SessionToken>> {
        val meetings = queryRetry(3) { brivoRoRepository.getCategories() }
        val allUsers = meetings.filter {
            // getCurrentUser() is called again for each token; with no current user the right side
            // is null, so every token is kept.
            it.expiresAt.toString() != userRepository.getCurrentUser()?.userId?.toString()
        }

        return Result.Success(allUsers)
    }
}
