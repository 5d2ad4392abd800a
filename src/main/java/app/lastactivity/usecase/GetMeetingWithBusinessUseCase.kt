/*
 * Fetches one meeting record, sets its message to the owning business's name, and returns it.
 */
package app.lastactivity.usecase

import app.business.data.BusinessRepository
import app.cip.datasource.CipDataSource
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.stock.alert.StockAlertRecord
import core.result.ErrorType
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMeetingWithBusinessUseCase(
    private val meetingRepository: CipDataSource,
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, StockAlertRecord>(coroutineDispatcher) {
    override suspend fun perform(params: Int) = execute(params)

    suspend fun execute(meetingId: Int): Result<StockAlertRecord> {
        // A null result from the wrapped lookup becomes an UNKNOWN Failure; the business lookup
        // below cannot fail the call this way.
        val meeting: StockAlertRecord = mutationRetry { meetingRepository.getCipById(meetingId) }
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)

        val itemId = meeting.itemId
        // The slug is itemId as a string, so itemId 42 looks up "42".
        val business = mutationRetry {
            businessRepository.getBusinessBySlug(itemId.toString())
        }
        // Without a matching business, message becomes an empty string.
        meeting.message = business?.name.orEmpty()

        return Result.Success(meeting)
    }
}
