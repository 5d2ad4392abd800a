/*
 * Sends a meeting's booking status and timestamp through the data source call isCipAvailable and
 * returns its response, wrapped by wrapBody, as a Result<Boolean>.
 */
package app.lastactivity.usecase

import app.api.graphql.BookingStatus
import app.cip.datasource.CipPriceDataSource
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.result2.wrapBody
import kotlinx.coroutines.CoroutineDispatcher

class UpdateLastActivityStateUseCase(
    private val lastActivitiesRepository: CipPriceDataSource,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<UpdateLastActivityStateUseCase.Request, Boolean>(coroutineDispatcher) {

    /**
     * status and timestamp may be null and are passed on unchanged, while meetingId is always
     * required.
     */
    class Request(
        val meetingId: Int,
        val status: BookingStatus?,
        val timestamp: Long?
    )


    override suspend fun perform(input: Request): Result<Boolean> {
        val body = lastActivitiesRepository.isCipAvailable(
            id = input.meetingId,
            status = input.status,
            timestamp = input.timestamp
        )

        return Result.wrapBody(body)
    }
}
