/*
 * Streams price output for the given cart data, driven by the view holder's observed users, into
 * the supplied collector.
 */
package app.evrevel.viewholders

import app.cart3.SharedCartHorizontalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class PricesCollector (
    private val viewHolder: SharedCartHorizontalViewHolder
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, items: SharedCartHorizontalData) {
        // transformLatest cancels an unfinished price transform when a newer Boolean arrives.
        collector.emitAll(NonEmptyFlow(viewHolder.userRepository.observeUsers()).transformLatest<Boolean, Pair<Boolean, String>> {
            PriceFlatMapper(viewHolder, items).transform(this, it)
        })
    }

}
