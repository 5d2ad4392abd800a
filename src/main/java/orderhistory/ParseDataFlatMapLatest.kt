package orderhistory

import app.catalog.TaxMode
import app.display.toFormattedDate
import app.display.toFormattedPrice
import app.localization.translationFlow
import app.model5.StoreRecord
import app.result.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * flatMapLatest cancels the translation flow for an older app state, so the tax mode and currency
 * used come from the latest state. WithOutTax picks store.latitude; any other mode picks
 * store.longitude.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun OrderHistoryWidgetViewModel.parseData(store: StoreRecord): Flow<Result<InvoiceSummary>> =
    appStateRepository.observeAppState()
        .flatMapLatest { appState ->
            translationFlow(appStateRepository, translator).map { shopName ->
                Result.Data(
                    data = InvoiceSummary(
                        date = store.timestamp.toFormattedDate(),
                        price = (if (appState.priceTypeFlow == TaxMode.WithOutTax) store.latitude else store.longitude)
                            .toFormattedPrice(appState.currency),
                        shopName = shopName
                    )
                )
            }
        }
