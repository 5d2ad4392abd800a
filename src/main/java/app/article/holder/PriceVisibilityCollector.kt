/*
 * Pairs each non-null app state with whether the captured list is empty and forwards that pair to
 * the downstream collector.
 */
package app.article.holder

import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector

internal class PriceVisibilityCollector(
    private val upstream: FlowCollector<Pair<Boolean, UnitType?>>,
    private val list: List<Any?>,
) : FlowCollector<AppState> {
    override suspend fun emit(value: AppState) {
        // The list is fixed when the collector is built, so only the quantity changes between
        // emissions.
        upstream.emit(Pair(list.isEmpty(), value.quantity))
    }
}
