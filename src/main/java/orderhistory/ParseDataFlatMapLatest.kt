package orderhistory

import app.catalog.TaxMode
import app.display.Formats
import app.model5.StoreRecord
import app.result.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The tax mode and currency used come from the latest app state. WithOutTax picks
 * store.latitude; any other mode picks store.longitude; the title is the invoice's store.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun OrderHistoryWidgetViewModel.parseData(store: StoreRecord): Flow<Result<InvoiceSummary>> =
    appStateRepository.observeAppState().filterNotNull()
        .map { appState ->
            Result.Data(
                data = InvoiceSummary(
                    title = store.store,
                    date = Formats.formatDate(store.timestamp).orEmpty(),
                    tax = Formats.formatPrice(if (appState.priceType == TaxMode.WithOutTax) store.latitude else store.longitude, appState.currency)
                )
            )
        }
