/*
 * Cancels the meeting for the given Long id through the data source, with the call wrapped in
 * mutationRetry.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.result2.Result
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class RemoveUserFromBlockListUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Long, Unit>(coroutineDispatcher) {
    override suspend fun perform(userId: Long): Result<Unit> = mutationRetry {
        brivoRoRepository.cancelMeeting(userId)
        // Success is only built once cancelMeeting has returned without throwing.
        Result.Success(Unit)
    }
}
