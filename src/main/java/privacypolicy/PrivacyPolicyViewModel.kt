/*
 * Holds the privacy policy screen's state as state and shared flows that the UI collects.
 * Construction starts getPrivacyPolicies and, in a coroutine, setInitialLanguage. Both run in
 * viewModelScope. Putting a country into currentLanguageState sends it to the device-language use
 * case and switches policyText to that country's translation stream. Strings emitted on
 * eventChannel are translated one at a time.
 */
package privacypolicy

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.cart4.GetPrivacyPolicyUseCase
import app.policy.Policy
import app.result3.Resource
import app.di.providers.DeviceSettingsFlowUseCase
import app.di.providers.UpdateDeviceLanguageUseCase
import app.di.providers.UpdateLanguageUseCase
import app.country.Country
import app.preferences.PreferencesStore
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel(
    internal val privacyPolicyUseCase: GetPrivacyPolicyUseCase,
    updateDeviceLanguageUseCase: UpdateDeviceLanguageUseCase,
    internal val deviceLanguageUseCase: DeviceSettingsFlowUseCase,
    internal val updateLanguageUseCase: UpdateLanguageUseCase,
    internal val metroPreferences: PreferencesStore,
    internal val translator: TranslationSource
) : BaseViewModel() {

    internal val languageState: MutableStateFlow<Resource<Policy>> =
        LiveDataFactory.createLiveData()

    /**
     * With replay set to 1, a collector that subscribes late still gets the last navigation event.
     */
    internal val navigationEvents = MutableSharedFlow<Unit>(replay = 1)

    internal val eventChannel = MutableSharedFlow<String>()
    /**
     * A missing translation becomes an empty string, so each key gives one emission. eventChannel
     * has no replay, so keys emitted while nothing collects are dropped.
     */
    val translatedTextFlow: Flow<String> = eventChannel.map { translator.fetchTranslation(it).orEmpty() }

    internal val pages = MutableStateFlow<List<Country>>(emptyList())

    /**
     * Skips the initial empty list, so collectors see nothing until pages get content.
     */
    val nonEmptyPagesFlow: Flow<List<Country>> = pages.filter { it.isNotEmpty() }

    private val showLoaderState = MutableStateFlow(false)

    val loadingState: StateFlow<Boolean> = showLoaderState
    internal val currentLanguageState = MutableStateFlow<Country?>(null)

    /**
     * flatMapLatest cancels the previous country's stream when a new one arrives. The null start
     * value emits nothing. The update use case runs for each country each collector receives.
     */
    val policyText: Flow<String> = currentLanguageState.filterNotNull()
        .flatMapLatest { page ->
            updateDeviceLanguageUseCase(page)
            translator.streamTranslation(page.translationKey)
        }

    internal val showDialog = MutableStateFlow(false)

    internal val showAcceptButton = MutableStateFlow(false)

    internal val accepted = MutableStateFlow(false)

    val acceptedState: StateFlow<Boolean> = accepted

    internal val refreshing = MutableStateFlow(false)

    internal val refreshChannel = Channel<Unit>()
    /**
     * receiveAsFlow hands each signal to one collector only, not to all of them.
     */
    val refreshFlow = refreshChannel.receiveAsFlow()

    init {
        viewModelScope.getPrivacyPolicies(this)
        viewModelScope.launch {
            setInitialLanguage(this@PrivacyPolicyViewModel)
        }
    }

    fun setLoading(bool: Boolean) {
        showLoaderState.value = bool
    }

    /**
     * Each checkbox shows one of the two consents; the policy counts as accepted once both are
     * checked.
     */
    fun setConsentChecked(first: Boolean, checked: Boolean) {
        // Each call changes one flag: first selects showDialog, otherwise showAcceptButton.
        if (first) showDialog.value = checked else showAcceptButton.value = checked
    }
}
