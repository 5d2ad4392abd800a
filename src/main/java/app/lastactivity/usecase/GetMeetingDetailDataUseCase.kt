/*
 * Loads a meeting, then its event, names the event after the matching business, and returns both
 * together in a LastActivityHolder.
 */
package app.lastactivity.usecase

import app.business.data.BusinessRepository
import app.cip.datasource.CipDataSource
import app.cip.datasource.CipPriceDataSource
import app.domain.usecase2.CoroutineResultUseCase
import app.lastactivity.ui.LastActivityHolder
import app.result2.Result
import core.result.ErrorType
import kotlinx.coroutines.CoroutineDispatcher

class GetMeetingDetailDataUseCase(
    private val meetingRepository: CipDataSource,
    private val lastActivities: CipPriceDataSource,
    private val businessRepository: BusinessRepository,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Int, LastActivityHolder>(coroutineDispatcher) {
    override suspend fun perform(params: Int) = execute(params)

    suspend fun execute(meetingId: Int): Result<LastActivityHolder> {
        // Either lookup returning null ends with an UNKNOWN Failure carrying no extra data.
        val meeting = lastActivities.getCip(meetingId)
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)

        // The event id is taken from the meeting's pageSize, not from meetingId.
        val event = meetingRepository.getCipById(meeting.pageSize)
            ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)

        val business = businessRepository.getBusinessBySlug(event.itemId.toString())
        // This mutates the fetched event: its message becomes the business name, or an empty
        // string when no business matches the slug.
        event.message = business?.name.orEmpty()

        return Result.Success(LastActivityHolder(meeting, event))
    }
}
