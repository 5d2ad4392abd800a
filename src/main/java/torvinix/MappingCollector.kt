/*
 * Forwards each emitted value downstream as a PriceItem paired with the app state's quantity, read
 * at every emit.
 */
package torvinix

import app.catalog.UnitType
import com.quarirel.core.domain.model.appState.AppState
import kotlinx.coroutines.flow.FlowCollector
import app.prices.PriceItem

internal class MappingCollector<T>(
    private val downstream: FlowCollector<Pair<PriceItem, UnitType>>,
    private val appState: AppState
) : FlowCollector<T> {
    /**
     * Non-PriceItem values throw ClassCastException.
     */
    override suspend fun emit(value: T) {
        // Perform the transformation and emit downstream.
        downstream.emit(Pair(value as PriceItem, appState.quantity))
    }

}
