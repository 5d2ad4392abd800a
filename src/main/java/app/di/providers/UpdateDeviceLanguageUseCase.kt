/*
 * Stores a Country through the data source's saveSession, with no return value, on the dispatcher
 * given to CoroutineUseCase.
 */
package app.di.providers

import app.domain.usecase2.CoroutineUseCase
import app.country.Country
import app.settings.device.DevicePreferencesDataSource
import kotlinx.coroutines.CoroutineDispatcher

class UpdateDeviceLanguageUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Country, Unit>(
  dispatcher = coroutineDispatcher
) {
  override suspend fun perform(params: Country) {
    // The whole Country object is passed, so what gets kept depends on saveSession.
    deviceSettingsRepository.saveSession(params)
  }
}
