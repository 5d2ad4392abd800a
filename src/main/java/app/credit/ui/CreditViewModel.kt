package app.credit.ui

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.credit.detail.GetCreditSystemDetailDataUseCase
import app.repository2.AppRepository
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditViewModel(
    val translator: TranslationSource,
    private val getCreditSystemDetailDataUseCase: GetCreditSystemDetailDataUseCase,
    val appStateRepository: AppRepository
) : BaseViewModel() {

    /**
     * Written only inside this class; others get the read-only status view of it.
     */
    private val mutableStatus: MutableStateFlow<Resource<CreditDetailState>> = LiveDataFactory.createLiveData()
    private val status: StateFlow<Resource<CreditDetailState>> = mutableStatus


    /**
     * replay = 1 lets a late collector still receive the most recent refresh request.
     */
    private val refreshChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Emits the current language; the fragment uses it to format amounts.
     */
    val stateFlow: Flow<String> = appStateRepository.observeLanguage()


    init {
        // Runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            observeStatus()
        }
    }

}
