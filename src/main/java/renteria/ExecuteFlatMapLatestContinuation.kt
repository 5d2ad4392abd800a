/*
 * Suspend function object that picks a result flow from the user id and forwards every item of it
 * to the given collector. It is shaped as a transform step that takes a collector and a value.
 */
package renteria

import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ExecuteFlatMapLatestContinuation(
    private val useCase: GetActiveProgramsUseCaseImpl
) : suspend (FlowCollector<Result<GetActiveProgramsUseCase.ErrorState>>, Long?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<GetActiveProgramsUseCase.ErrorState>>, userId: Long?) {
        // A null id yields a one-item flow holding only the not-logged-in failure.
        val flow = if (userId == null) {
            flowOf(
                Result.Failure(ErrorType.ErrorCode.USER_NOT_LOGGED, null)
            )
        } else {
            val sessionChanged = useCase.sessionStore.observeNotificationsEnabled()
            ActiveProgramsFlow(
                source = sessionChanged,
                useCase = useCase
            )
        }
        collector.emitAll(flow)
    }
}
