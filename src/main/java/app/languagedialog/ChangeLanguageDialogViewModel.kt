/*
 * Holds the language dialog's state as flows: the language list resource, the chosen country, a
 * loading flag, translated error messages and one-shot navigation events. Construction starts two
 * independent coroutines in viewModelScope, one for the privacy policy and one for the selected
 * language. updateLanguage hands the work to UpdateLanguageCoroutine, which writes into the
 * internal flows declared here.
 */
package app.languagedialog

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.cart4.GetPrivacyPolicyUseCase
import app.di.providers.GetDeviceLanguageUseCase
import app.di.providers.UpdateLanguageUseCase
import app.country.Country
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ChangeLanguageDialogViewModel(
    internal val privacyPolicyUseCase: GetPrivacyPolicyUseCase,
    internal val updateLanguageUseCase: UpdateLanguageUseCase,
    internal val deviceLanguageUseCase: GetDeviceLanguageUseCase,
    internal val translator: TranslationSource
) : BaseViewModel() {

    internal val languageState: MutableStateFlow<Resource<List<LanguageItem>>> = LiveDataFactory.createLiveData()
    val languageStateFlow: StateFlow<Resource<List<LanguageItem>>> = languageState
    /**
     * Each event loads the languages again; the last one is replayed to a late collector.
     */
    internal val languageEvents = MutableSharedFlow<Unit>(replay = 1)
    /**
     * With no replay or buffer, a key emitted while nothing collects languageFlow is dropped, and
     * otherwise emit suspends until collectors take it.
     */
    internal val _errorMessages = MutableSharedFlow<String>()

    // Error message keys mapped to their translated text
    val languageFlow: Flow<String> = _errorMessages.map { key ->
        translator.fetchTranslation(key).orEmpty()
    }

    internal val selectedLanguage = MutableStateFlow<Country?>(null)
    val selectedLanguageReadOnly = selectedLanguage.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoadingReadOnly = _isLoading

    /**
     * Rendezvous channel: each send waits for a receiver, and receiveAsFlow gives each event to
     * only one collector.
     */
    internal val _navigationEvents = Channel<Unit>()
    val navigationEventsFlow = _navigationEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            loadPrivacyPolicy()
        }
        viewModelScope.launch {
            loadSelectedLanguage()
        }
    }

    private suspend fun loadPrivacyPolicy() {
        coroutineScope { loadPolicy(this@ChangeLanguageDialogViewModel) }
    }

    fun updateLanguage() {
        // Each call launches its own run, so calls neither cancel nor wait for one another.
        viewModelScope.launch { UpdateLanguageCoroutine(this@ChangeLanguageDialogViewModel).run() }
    }
}
