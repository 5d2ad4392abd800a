/*
 * Deletes the meeting identified by the given string inside mutationRetry on the injected
 * dispatcher, then reports Success(Unit) once deleteMeeting returns.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.result2.Result
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class ApprovePolicyUseCase(
    private val repository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, Unit>(coroutineDispatcher) {

    override suspend fun perform(parameters: String): Result<Unit> = mutationRetry {
        repository.deleteMeeting(parameters)
        app.result2.Result.Success(Unit)
    }
}
