/*
 * Sets the Firebase Crashlytics user id to whatever getCountry returns from the device settings
 * data source.
 */
package app.di.providers

import app.domain.usecase2.CoroutineUseCase
import app.settings.device.DevicePreferencesDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher

class SetCrashlyticsUserIdUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Unit, Unit>(
  dispatcher = coroutineDispatcher
) {
  override suspend fun perform(params: Unit) {
    // orEmpty turns a null stored value into "", so setUserId is always called, possibly with an
    // empty string.
    val deviceName: String = deviceSettingsRepository.getCountry().orEmpty()
    FirebaseCrashlytics.getInstance().setUserId(deviceName)
  }
}
