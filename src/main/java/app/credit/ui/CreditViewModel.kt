package app.credit.ui

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.catalog.TaxMode
import app.credit.detail.GetCreditSystemDetailDataUseCase
import app.credit.detail.GetCreditSystemDetailDataUseCase.CreditSystemDetail
import app.repository2.AppRepository
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CreditViewModel(
    val translator: TranslationSource,
    internal val getCreditSystemDetailDataUseCase: GetCreditSystemDetailDataUseCase,
    val appStateRepository: AppRepository
) : BaseViewModel() {

    /**
     * Written by the loads; the screen reads it as status.
     */
    internal val mutableStatus: MutableStateFlow<Resource<CreditDetailState>> = LiveDataFactory.createLiveData()
    internal val status: StateFlow<Resource<CreditDetailState>> = mutableStatus


    /**
     * replay = 1 lets a late collector still receive the most recent refresh request.
     */
    internal val refreshChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Emits the current language; the fragment uses it to format amounts.
     */
    val stateFlow: Flow<String> = appStateRepository.observeLanguage()


    init {
        // Runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            companyDataContinuation()
        }
    }

    /**
     * The loaded detail as the screen's state, again on each language change, with the price
     * type's label of the app state (written from its caller: the member was missing).
     */
    internal fun creditDetailFlow(detail: CreditSystemDetail, appState: AppState?): Flow<Resource<CreditDetailState>> =
        flow { parseDataFlatMap(appState?.priceType ?: TaxMode.WithOutTax, this@CreditViewModel, detail) }
}
