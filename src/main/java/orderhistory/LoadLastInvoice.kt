package orderhistory

import androidx.lifecycle.viewModelScope
import app.result.Result
import extensions.throttleFirst
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Each passing events emission reloads the newest invoice and writes the result into lastInvoice.
 */
fun OrderHistoryWidgetViewModel.getLastInvoice() {
    viewModelScope.launch {
        // flatMapLatest cancels an unfinished load when a newer event gets through
        // throttleFirst(1000).
        events.throttleFirst(1000).flatMapLatest {
            getLastInvoiceUseCase(Unit)
                .flatMapLatest { lastInvoice ->
                    val lastEntry = lastInvoice.getSuccessValue()
                    // Without a last invoice the chain yields Result.Empty instead of a summary.
                    if (lastEntry != null)
                        appStateRepository.observeAppState()
                            .flatMapLatest { appState ->
                                val userId = if (appState is AppState.LoggedIn) appState.storeId else null
                                getInvoiceItemsByUuidUseCase(GetInvoiceItemsByUuidUseCase.Params(invoiceUuid = lastEntry.uuid))
                                    .flatMapLatest {
                                        val title = with(LocalePicker) {
                                            storeRepository.getStoreWithId(lastEntry.shopPos, userId)
                                                .getSuccessValue()?.name
                                        }

                                        // If the store name cannot be found, the title falls back
                                        // to shopPos as text.
                                        flowOf(
                                            it.mapSuccess { items ->
                                                InvoiceSummary(
                                                    title = title ?: lastEntry.shopPos.toString(),
                                                    date = with(LocalePicker) { lastEntry.localDate.toDefaultString() },
                                                    tax = items.formatPrice(true)
                                                )
                                            }
                                        )
                                    }
                            }
                    else
                        flowOf(Result.Empty())
                }
        }.collect {
            // Every result, Empty included, overwrites the previous value.
            lastInvoice.value = it
        }
    }
}
