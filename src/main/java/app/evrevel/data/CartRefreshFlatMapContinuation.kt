/*
 * Logs a refresh, then forwards every value of the repository's selected-cart-id flow to the
 * collector until that flow completes.
 */
package app.evrevel.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CartRefreshFlatMapContinuation(
    private val repository: SharedCartService,
    private val refreshSignal: Unit
) {
    suspend fun collectRefresh(collector: FlowCollector<Any>) {
        timber.log.Timber.d("Refreshing shared cart")
        collector.emitAll(repository.getSelectedCartIdFlow())
    }
}
