package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.ItemStatus
import app.model2.ViewState
import app.result2.Outcome
import app.result2.Result
import app.voucher3.VoucherProto.DiscountInfo.Status
import core.result.ErrorType.ErrorCode
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to handle the different states of the campaign.
 */
class GetCampaignStateUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, ViewState>(coroutineDispatcher) {

    /**
     * The sync outcome alone picks the branch. The pending-sync and pending-change queries run
     * only when a campaign was returned.
     */
    override suspend fun perform(params: Unit): Result<ViewState> = when (val campaignResult = queryRetry(3) { brivoRoRepository.syncMeetings() }) {
        is Outcome.Error ->
            Result.Failure(campaignResult.code, campaignResult.msg)
        is Outcome.SpecificError -> {
            // Of the sync's statuses, only a blocked user counts as success and yields the EMPTY
            // view. The other two become an UNKNOWN failure.
            when (campaignResult.specificError) {
                Status.STATUS_UNKNOWN ->
                    Result.Failure(ErrorCode.UNKNOWN, null)
                Status.USER_BLOCKED ->
                    Result.Success(ViewState.Empty.EMPTY)
                Status.UNRECOGNIZED ->
                    Result.Failure(ErrorCode.UNKNOWN, null)
            }
        }
        is Outcome.Success -> {
            val campaign: ItemStatus? = campaignResult.data
            // A successful sync with no campaign still returns a Success view that carries null,
            // not EMPTY.
            if (campaign == null) {
                Result.Success(ViewState.Success(campaign))
            } else {
                when (queryRetry(3) { brivoRoRepository.isSyncPending() }) {
                    false ->
                        Result.Success(ViewState.Failure(campaign))
                    // hasPendingChanges is queried only while a sync is pending, to fill
                    // refreshing.
                    true ->
                        Result.Success(
                            ViewState.Progress(
                                status = campaign,
                                refreshing = queryRetry(3) { brivoRoRepository.hasPendingChanges() },
                            ),
                        )
                }
            }
        }
    }
}
