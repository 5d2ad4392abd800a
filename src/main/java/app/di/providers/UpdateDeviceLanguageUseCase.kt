package app.di.providers

import app.domain.usecase2.CoroutineUseCase
import app.locale.Country
import app.settings.device.DevicePreferencesDataSource
import kotlinx.coroutines.CoroutineDispatcher

class UpdateDeviceLanguageUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Country, Unit>(
  dispatchers = coroutineDispatcher
) {
  override suspend fun perform(params: Country) {
    // The whole Country is handed to saveSession; nothing is checked first and nothing is
    // returned.
    deviceSettingsRepository.saveSession(params)
  }
}
