package privacypolicy

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.cart4.GetPrivacyPolicyUseCase
import app.di.providers.DeviceSettingsFlowUseCase
import app.di.providers.UpdateDeviceLanguageUseCase
import app.di.providers.UpdateLanguageUseCase
import app.model.Country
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
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    updateDeviceLanguageUseCase: UpdateDeviceLanguageUseCase,
    private val getDeviceLanguageUseCase: DeviceSettingsFlowUseCase,
    private val updateLanguageUseCase: UpdateLanguageUseCase,
    private val metroPreferences: PreferencesStore,
    private val translator: TranslationSource
) : BaseViewModel() {

    private val _currentLanguage: MutableStateFlow<String?> =
        LiveDataFactory.createLiveData()
    val currentLanguage: StateFlow<String?> = _currentLanguage

    private val _navigateBack = MutableSharedFlow<String>(replay = 1)

    private val _alertMessageFlow = MutableSharedFlow<String>()
    val alertMessageFlow: Flow<String> = _alertMessageFlow.map { translator.translate(it) }

    private val pages = MutableStateFlow<List<Country>>(emptyList())

    /**
     * The initial empty list is never emitted, so collectors see nothing until a load succeeds
     * with at least one page.
     */
    val pagesFlow: Flow<List<Country>> = pages.filter { it.isNotEmpty() }

    private val showLoaderState = MutableStateFlow(false)

    val showLoader: StateFlow<Boolean> = showLoaderState
    private val pageUpdateFlow = MutableStateFlow<Country?>(null)

    /**
     * flatMapLatest cancels the previous page's translation stream when a new page arrives, so
     * only the latest page's text is emitted. The device-language update runs once per page,
     * before its stream starts.
     */
    val pageTextFlow: Flow<String> = pageUpdateFlow.filterNotNull()
        .flatMapLatest { page ->
            updateDeviceLanguageUseCase(page)
            translator.streamTranslation(page.content)
        }

    private val _showAgreement = MutableStateFlow(false)

    private val _showButtons = MutableStateFlow(false)

    private val _isAgreed = MutableStateFlow(false)

    val isAgreed: StateFlow<Boolean> = _isAgreed

    private val _isRefreshing = MutableStateFlow(false)

    private val _handleRefresh = Channel<Unit>()
    val handleRefresh = _handleRefresh.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The stored language wins; otherwise the first device locale's language is used, and
            // the value stays null if neither exists.
            _currentLanguage.value = metroPreferences.currentLanguage.first()
                ?: LocaleListCompat.getDefault().get(0)?.language
        }
        viewModelScope.launch {
            // The loader is cleared on both outcomes; on failure the pages keep their previous
            // value.
            getPrivacyPolicyUseCase().onSuccess {
                pages.value = it
                showLoaderState.value = false
            }.onFailure {
                showLoaderState.value = false
            }
        }
    }

    fun setLoading(bool: Boolean) {
        showLoaderState.value = bool
    }
}
