/*
 * Reads all venue schedules and the synced campaign status, each through queryRetry(3), and
 * returns them as one result; a missing campaign makes the whole call an UNKNOWN failure even when
 * schedules were read.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.ItemStatus
import app.model2.VenueSchedule
import app.result2.Result
import app.outcome.getValueOrNull
import core.result.ErrorType.ErrorCode
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCompanyCouponsUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, GetCompanyCouponsUseCase.CompanyCouponsResult>(coroutineDispatcher) {

    data class CompanyCouponsResult(
        val campaign: ItemStatus?,
        val coupons: List<VenueSchedule>,
    )

    override suspend fun perform(params: Unit): Result<CompanyCouponsResult> {
        val coupons = queryRetry(3) { brivoRoRepository.getAllMeetings() }
        /**
         * Schedules are read before this sync runs, and a null success value or any outcome
         * getValueOrNull() yields null for ends in the failure below.
         */
        val campaign = queryRetry(3) { brivoRoRepository.syncMeetings().getValueOrNull() }

        if (campaign == null) {
            return Result.Failure(ErrorCode.UNKNOWN, null)
        }

        /**
         * campaign is smart-cast to non-null here, though the field stays nullable.
         */
        val result = CompanyCouponsResult(
            campaign = campaign,
            coupons = coupons,
        )

        return Result.Success(result)
    }
}
