/*
 * Searches meetings with the given string and, on success, syncs meetings and refreshes the sync
 * source before returning both values together. A failed search ends the call before any sync or
 * refresh runs. The sync outcome is only unwrapped to a nullable value, so it never turns a
 * successful search into a failure.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultSpecificUseCase
import app.meetings.api.MeetingLocalDataSource
import app.meetings.api.MeetingSyncSource
import app.model2.CouponApplyResult
import app.model2.ItemStatus
import app.outcome.getValueOrNull
import app.result2.Outcome
import core.result.mutationRetry
import kotlinx.coroutines.CoroutineDispatcher
import app.voucher3.VoucherProto

class ApplyCouponUseCase(
    private val repository: MeetingLocalDataSource,
    private val alveLiaManager: MeetingSyncSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultSpecificUseCase<String, ApplyCouponUseCase.ApplyCouponResult, VoucherProto.RedeemError>(coroutineDispatcher) {

    override suspend fun perform(parameters: String): Outcome<ApplyCouponResult, VoucherProto.RedeemError> {
        // Both error branches copy the fields into new instances, typed for this method's Outcome
        // rather than the search's.
        return when (val result = mutationRetry { repository.searchMeetings(parameters) }) {
            is Outcome.Error -> Outcome.Error(result.code, result.msg)
            is Outcome.SpecificError -> Outcome.SpecificError(result.specificError)
            is Outcome.Success -> {
                // This outcome is not checked; any value it holds still leads to Success below.
                val couponVerificationResult = mutationRetry { repository.syncMeetings() }
                // Runs after syncMeetings returns and outside any retry wrapper.
                alveLiaManager.refresh()
                Outcome.Success(
                    ApplyCouponResult(
                        couponInfo = result.data,
                        couponDetails = couponVerificationResult.getValueOrNull()
                    )
                )
            }
        }
    }

    /**
     * couponDetails is null whenever getValueOrNull yields nothing for the sync outcome.
     */
    data class ApplyCouponResult(
        val couponInfo: CouponApplyResult,
        val couponDetails: ItemStatus?
    )
}
