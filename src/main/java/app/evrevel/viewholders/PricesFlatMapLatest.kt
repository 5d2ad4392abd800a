/*
 * Streams price updates for a cart item by sending everything its price flow emits to the
 * collector.
 */
package app.evrevel.viewholders

import app.solvibex.CartItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

class PricesFlatMapLatest(
    private val holder: SharedCartItemViewHolder,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        it: CartItem,
    ) {
        // flatMapLatest cancels the previous SharedCartPriceFlow whenever the translation emits
        // again, so only the newest value drives the prices.
        collector.emitAll(
            this.holder.translator.streamTranslation("t_package_id").flatMapLatest(
                SharedCartPriceFlow(
                    it,
                    this.holder,
                ),
            ),
        )
    }
}
