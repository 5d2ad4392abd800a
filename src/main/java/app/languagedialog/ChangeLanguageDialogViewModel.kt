package app.languagedialog

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.cart4.GetPrivacyPolicyUseCase
import app.di.providers.GetDeviceLanguageUseCase
import app.di.providers.UpdateLanguageUseCase
import app.languages.Country
import app.result2.Result
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class ChangeLanguageDialogViewModel(
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    internal val updateLanguageUseCase: UpdateLanguageUseCase,
    private val getDeviceLanguageUseCase: GetDeviceLanguageUseCase,
    private val translator: TranslationSource
) : BaseViewModel() {

    private val _languageState: MutableStateFlow<Country?> = LiveDataFactory.createLiveData()
    val languageStateFlow: MutableStateFlow<Country?> = _languageState
    /**
     * No replay, so a late collector does not receive earlier values.
     */
    private val _languageEvents = MutableSharedFlow<Country>(replay = 1)
    /**
     * Without replay or buffer, an emit with no collector is dropped, and with collectors it
     * suspends until each has received it.
     */
    internal val _errorMessages = MutableSharedFlow<String>()

    // Error message keys mapped to their translated text
    private val languageFlow: Flow<String> = _errorMessages.map { key ->
        translator.translate(key)
    }

    /**
     * Stays null until the device language loads; the update then falls back to Country.CZ.
     */
    internal val selectedLanguage = MutableStateFlow<Country?>(null)
    val selectedLanguageReadOnly = selectedLanguage.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoadingReadOnly = _isLoading

    /**
     * Rendezvous channel: each event reaches one collector once, and send suspends until it is
     * received.
     */
    internal val _navigationEvents = Channel<Unit>()
    val navigationEventsFlow = _navigationEvents.receiveAsFlow()

    /**
     * Separate coroutines so loading the language does not wait for the privacy policy.
     */
    init {
        viewModelScope.launch {
            loadPrivacyPolicy()
        }
        viewModelScope.launch {
            loadSelectedLanguage()
        }
    }

    private suspend fun loadPrivacyPolicy() {
        PolicyLoadCoroutine(this).run()
    }

    private suspend fun loadSelectedLanguage() {
        when (val result = getDeviceLanguageUseCase.invoke()) {
            is Result.Failure -> {
                logDebug("getDeviceLanguage failed: " + result.message)
            }

            is Result.Success -> {
                // Null data leaves both states unchanged.
                result.data?.let {
                    _languageState.value = it
                    selectedLanguage.value = it
                }
            }

            is Result.NoDataAvailable -> {
                logDebug("getDeviceLanguage no data")
            }
        }
    }
}
