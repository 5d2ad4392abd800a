package app.prices

import app.catalog.TaxMode
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * The price type (with or without tax) that the app state shows, each change once (written from its
 * caller, the order history detail: the class was missing).
 */
class PriceTypeFlow(private val appStates: Flow<AppState?>) : Flow<TaxMode> {
    override suspend fun collect(collector: FlowCollector<TaxMode>) {
        appStates.mapNotNull { it?.priceType }.distinctUntilChanged().collect(collector)
    }
}
