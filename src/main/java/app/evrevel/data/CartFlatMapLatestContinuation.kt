/*
 * Turns one cart into its sync-change Boolean stream through CartSubscriptionContinuation and
 * pipes each value into a collector of Any, yielding no values when building that stream throws.
 */
package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.solvibex.SharedCart

class CartFlatMapLatestContinuation(
    private val repository: SharedCartService
) {
    suspend fun collectCurrent(collector: FlowCollector<Any>, currentCart: SharedCart) {
        // A failing subscription falls back to an empty flow
        val flow: Flow<Boolean> = try {
            CartSubscriptionContinuation(repository, currentCart).run()
        } catch (e: Throwable) {
            flowOf()
        }
        collector.emitAll(flow)
    }
}
