/*
 * Builds the home screen state by running five data source reads one after another, each wrapped
 * in queryRetry(3), and packing the results into HomeScreenData. The synced member status is read
 * first. It is the only read whose missing value turns the whole call into a Failure. The other
 * reads pass their values straight into the result, and hasNoPoints is worked out from the member
 * status instead of being fetched.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.ItemStatus
import app.model2.VenueSchedule
import app.result2.Result
import app.settings.device.DevicePreferencesDataSource
import core.result.ErrorType
import core.result.queryRetry
import app.country.Country
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import app.outcome.getValueOrNull

class GetAlveLiaHomeScreenDataUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    coroutineDispatcher: CoroutineDispatcher,
) : CoroutineResultUseCase<Unit, GetAlveLiaHomeScreenDataUseCase.HomeScreenData>(coroutineDispatcher) {
    class HomeScreenData(
        val memberStatus: ItemStatus?,
        val privacyPolicyAccepted: Boolean,
        val executive: Boolean,
        val coupons: List<VenueSchedule>,
        val hasNoPoints: Boolean,
        val description: String,
    )

    override suspend fun perform(unit: Unit): Result<HomeScreenData> {
        val memberStatus = queryRetry(3) {
            brivoRoRepository.syncMeetings()
        }.getValueOrNull() ?: return Result.Failure(ErrorType.ErrorCode.UNKNOWN, null)
        val privacyPolicyAccepted = queryRetry(3) {
            // The flag is the negation of a pending sync, so no pending sync gives true.
            brivoRoRepository.isSyncPending().not()
        }
        val coupons = queryRetry(3) {
            brivoRoRepository.getAllMeetings()
        }
        val description = queryRetry(3) {
            // Only the first value emitted by the token flow is taken. It is then converted with
            // Country.valueOf before the share URL lookup.
            val deviceId = deviceSettingsRepository.observeAuthToken().first()
            brivoRoRepository.getShareUrl(Country.valueOf(deviceId))
        }
        val executive = queryRetry(3) {
            brivoRoRepository.hasPendingChanges()
        }
        return Result.Success(
            value = HomeScreenData(
                memberStatus = memberStatus,
                privacyPolicyAccepted = privacyPolicyAccepted,
                executive = executive,
                coupons = coupons,
                // Missing point info counts as zero points
                hasNoPoints = (memberStatus.info?.points ?: 0) == 0,
                description = description,
            )
        )
    }
}
