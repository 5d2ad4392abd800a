/*
 * Builds a coupon view for a meeting id from four sequential repository lookups, each wrapped in
 * queryRetry(3): the meeting, the inverted sync-pending flag, the sync status whose points become
 * the level, and the settings used as the campaign rule.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.outcome.getValueOrNull
import app.meetings.api.MeetingLocalDataSource
import app.model2.Measurement
import app.model2.VenueSchedule
import app.result2.Result
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetCouponUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher
) :
    CoroutineResultUseCase<String, GetCouponUseCase.CouponResult?>(coroutineDispatcher) {
    override suspend fun perform(parameter: String): Result<CouponResult?> {
        // A null meeting returns Success(null) at once and skips the other three lookups, so
        // callers must read null as "no coupon" rather than as an error.
        val coupon = queryRetry(3) { brivoRoRepository.fetchMeeting(parameter) }
            ?: return Result.Success(null)

        val privacyPolicyAccepted = queryRetry(3) { !brivoRoRepository.isSyncPending() }

        val statusResponse = queryRetry(3) { brivoRoRepository.syncMeetings() }
        val user = statusResponse.getValueOrNull()

        val campaignRule = queryRetry(3) { brivoRoRepository.getSettings() }

        // A failed sync, or missing info or points, all give level 0.
        val level = user?.info?.points ?: 0

        return if (campaignRule != null) {
            Result.Success(
                CouponResult(
                    companyCoupon = coupon,
                    currentLevel = level,
                    privacyPolicyAccepted = privacyPolicyAccepted,
                    campaignRule = campaignRule,
                )
            )
        } else {
            // Settings are required, so a null campaign rule fails the whole call even when the
            // meeting was found.
            Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        }
    }

    class CouponResult(
        val companyCoupon: VenueSchedule,
        val currentLevel: Int,
        val privacyPolicyAccepted: Boolean,
        val campaignRule: Measurement,
    )
}
