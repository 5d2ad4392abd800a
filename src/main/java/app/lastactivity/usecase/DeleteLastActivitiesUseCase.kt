/*
 * Deletes the stored price record for one meeting id and reports success.
 */
package app.lastactivity.usecase

import app.cip.datasource.CipPriceDataSource
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import kotlinx.coroutines.CoroutineDispatcher

class DeleteLastActivitiesUseCase(
    private val lastActivities: CipPriceDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, Unit>(coroutineDispatcher) {
    override suspend fun perform(params: Int) = execute(params)

    suspend fun execute(meetingId: Int): Result<Unit> {
        lastActivities.deleteCips(listOf(meetingId))

        // Success is returned whenever deleteCips returns; an exception from it propagates out of
        // execute rather than becoming a Failure.
        return Result.Success(Unit)
    }
}
