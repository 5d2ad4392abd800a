/*
 * Resolves a country from the stored device id and asks the meeting data source, under
 * queryRetry(3), to create a meeting for it, returning that Result as is.
 */
package app.brivoro.usecase

import app.domain.usecase2.CoroutineResultUseCase
import app.meetings.api.MeetingLocalDataSource
import app.model2.KeyValue
import app.result2.Result
import app.settings.device.DevicePreferencesDataSource
import core.result.queryRetry
import app.country.Country
import kotlinx.coroutines.CoroutineDispatcher

class GetUnapprovedPolicyUseCase(
    private val brivoRoRepository: MeetingLocalDataSource,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    coroutineDispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<Unit, KeyValue?>(coroutineDispatcher) {
    override suspend fun perform(unit: Unit): Result<KeyValue?> {
        val deviceId = deviceSettingsRepository.getDeviceId()
        // A null device id falls back to the CZ country code, so valueOf never receives null.
        val country = Country.valueOf(deviceId ?: Country.CZ.code)
        return queryRetry(3) {
            brivoRoRepository.createMeeting(country)
        }
    }
}
