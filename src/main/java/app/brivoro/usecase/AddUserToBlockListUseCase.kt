/*
 * Marks the meeting with the given Long id as read inside mutationRetry on the injected
 * dispatcher, then reports Success(Unit).
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.result2.Result
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class AddUserToBlockListUseCase(
    private val repository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Long, Unit>(coroutineDispatcher) {

    override suspend fun perform(parameters: Long): Result<Unit> = mutationRetry {
        repository.markMeetingRead(parameters)
        // Reached only when markMeetingRead returns without throwing.
        app.result2.Result.Success(Unit)
    }
}
