/*
 * Exposes the data source's observeAuthToken flow as a FlowUseCase, handing the given dispatcher
 * to the base class.
 */
package app.di.providers

import app.domain.flow.FlowUseCase
import app.settings.device.DevicePreferencesDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeviceSettingsFlowUseCase(
  private val deviceSettingsRepository: DevicePreferencesDataSource,
  coroutineDispatcher: CoroutineDispatcher
): FlowUseCase(
  dispatchers = coroutineDispatcher
) {

  /**
   * Typed as Flow<*>, so callers see no element type; each call asks the data source again.
   */
  override fun getDeviceSettingsFlow(): Flow<*>
      = deviceSettingsRepository.observeAuthToken()

}
