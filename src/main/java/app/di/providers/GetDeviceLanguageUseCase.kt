package app.di.providers

import app.domain.usecase2.CoroutineUseCase
import app.country.Country
import app.settings.device.DevicePreferencesDataSource
import kotlinx.coroutines.CoroutineDispatcher

class GetDeviceLanguageUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  private val defaultLanguage: Country,
  coroutineDispatcher: CoroutineDispatcher
): CoroutineUseCase<Unit, String>(
  dispatcher = coroutineDispatcher
) {
  override suspend fun perform(params: Unit): String {
    val deviceCountryCode: String? = deviceSettingsRepository.getDeviceId()
    // Any non-null stored value wins, even an empty one; defaultLanguage.code is used only when
    // getDeviceId (the stored language) returns null.
    return deviceCountryCode ?: defaultLanguage.code
  }
}
