/*
 * Turns the configured readiness flow into one-shot events. At creation it loads the app state and
 * device settings once. Then, for each distinct readiness value, it sends either a ready event or
 * a settled event that carries whether that data was missing. Both channels are unbuffered and
 * exposed through receiveAsFlow, so each send suspends until a collector takes it, and each event
 * reaches only one collector.
 */
package app.loading

import androidx.lifecycle.viewModelScope
import app.repository2.AppRepository
import app.settings.device.DevicePreferencesDataSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoadingViewModel(
    private val appStateRepository: AppRepository,
    private val deviceSettingsRepository: DevicePreferencesDataSource,
    val config: LoadingConfig
) : BaseViewModel() {

    private val _readyEvents = Channel<Unit>()

    val readyEventsFlow = _readyEvents.receiveAsFlow()

    private val _settledEvents = Channel<Boolean>()

    val settledEventsFlow = _settledEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            val appState = appStateRepository.getAppState()
            val deviceSettings = deviceSettingsRepository.getDeviceSettings()
            // true when the app state or device settings are missing, or a required group is absent
            val state = appState?.let {
                if (config.skipIfReady && appState.group == null)
                    null
                else deviceSettings?.let { it }
            } == null

            // distinctUntilChanged drops repeated values. For example, true, true, false sends one
            // ready event and then one settled event.
            config.readyFlow.distinctUntilChanged().collect {
                if(it)
                    _readyEvents.send(Unit)
                else _settledEvents.send(state)
            }
        }
    }
}
