/*
 * Holds the invoice dependencies and the state shared by the coroutine classes: they write
 * invoiceState and emit errorEvents, while the UI reads visibleState.
 */
package app.orderhistory.detail

import app.branonex.ui.LiveDataFactory
import app.makro.invoice.GetInvoiceByIdUseCase
import app.repository2.AppRepository
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrderHistoryDetailViewModel(
    val getInvoiceByIdUseCase: GetInvoiceByIdUseCase,
    val translator: TranslationSource,
    val appStateRepository: AppRepository,
) : BaseViewModel() {
    internal val invoiceState: MutableStateFlow<Resource<OrderHistoryDetailData>> = LiveDataFactory.createLiveData()
    val visibleState: StateFlow<Resource<OrderHistoryDetailData>> = invoiceState
    /**
     * replay = 1 keeps the last event, so a collector that subscribes after an emit still reloads.
     */
    internal val errorEvents = MutableSharedFlow<Unit>(replay = 1)
}
