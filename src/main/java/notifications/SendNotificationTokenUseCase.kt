/*
 * Sends a notification token to the remote account source, tagged with a Language parsed from the
 * stored device id or, when that is null, from the country code.
 */
package notifications

import app.data.remote.AccountRemoteSource
import app.device2.Language
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.settings.device.DevicePreferencesDataSource
import kotlinx.coroutines.CoroutineDispatcher
import app.country.Country
import core.result.queryRetry

class SendNotificationTokenUseCase(
    private val notificationRepository: AccountRemoteSource,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    private val settings: Country,
    dispatcher: CoroutineDispatcher
) : CoroutineResultUseCase<String, Unit>(dispatcher) {
    override suspend fun perform(token: String): Result<Unit> {
        val lang = deviceSettingsRepository.getDeviceId() ?: settings.code
        val langVal = try {
            // valueOf needs an exact constant name, and any string that names no constant falls
            // back to CZ.
            Language.valueOf(lang)
        } catch (e: IllegalArgumentException) {
            Language.CZ
        }
        queryRetry(3) {
            notificationRepository.submitForm(token, langVal)
        }
        return Result.Success(Unit)
    }
}
