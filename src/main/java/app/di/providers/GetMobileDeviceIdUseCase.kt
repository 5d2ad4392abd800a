package app.di.providers

import app.data.remote.AccountRemoteSource
import app.domain.usecase2.CoroutineResultUseCase
import app.result2.Result
import app.settings.device.DevicePreferencesDataSource
import core.result.queryRetry
import kotlinx.coroutines.CoroutineDispatcher

class GetMobileDeviceIdUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  private val authDataSource: AccountRemoteSource,
  coroutineDispatcher: CoroutineDispatcher
): CoroutineResultUseCase<Unit, String>(
  coroutineDispatcher
) {
  override suspend fun perform(params: Unit): Result<String> {
    val deviceName = deviceSettingsRepository.getUserName()
    // A stored user name returns at once, so no network call is made.
    if (deviceName != null) return Result.Success(deviceName)
    val userName = queryRetry(3) {
      authDataSource.loadValue()
    }
    // Only a non-null id is saved; if queryRetry yields null, the result is still Success, with
    // an empty string.
    if (userName != null) deviceSettingsRepository.setDeviceId(userName)
    return Result.Success(userName.orEmpty())
  }
}
