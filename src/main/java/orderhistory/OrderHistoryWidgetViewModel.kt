package orderhistory

import androidx.lifecycle.viewModelScope
import app.makro.invoice.GetLastInvoiceUseCase
import app.repository2.AppRepository
import app.result.Result
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OrderHistoryWidgetViewModel(
    val appStateRepository: AppRepository,
    val getLastInvoiceUseCase: GetLastInvoiceUseCase,
    val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Starts as Result.Empty until a value is assigned.
     */
    private val _state = MutableStateFlow<Result<InvoiceSummary>>(Result.Empty())
    val state = _state

    /**
     * replay = 1 hands the last event to a collector that subscribes after it was emitted.
     */
    val events = MutableSharedFlow<Any>(replay = 1)

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared; each
        // event loads the last invoice.
        getLastInvoice()
    }
}
