/*
 * Turns refresh events into widget state: each passing event fetches the last invoice, parses it
 * when one is present and otherwise publishes an empty result.
 */
package orderhistory

import androidx.lifecycle.viewModelScope
import app.result.Result
import extensions.throttleFirst
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

fun OrderHistoryWidgetViewModel.getLastInvoice() {
    viewModelScope.launch {
        // flatMapLatest cancels a fetch still running once a newer event passes the throttle.
        events.throttleFirst(1000).flatMapLatest {
            getLastInvoiceUseCase(Unit)
                .flatMapLatest { lastInvoice ->
                    val lastEntry = (lastInvoice as? app.result2.Result.Success)?.value
                    if (lastEntry != null)
                        parseData(lastEntry)
                    else
                        flowOf(Result.Empty())
                }
        }.collect {
            state.value = it
        }
    }
}
