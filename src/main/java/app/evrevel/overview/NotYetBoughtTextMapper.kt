package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector
import app.solvibex.SharedCart

/** Appends the number of not yet bought items of the first cart to the emitted text. */
class NotYetBoughtTextMapper<T>(
    private val downstream: FlowCollector<Pair<String, Boolean>>,
    private val carts: List<SharedCart>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Counts inactive items of the first cart, or 0 if there is none. For example, "Items"
        // with 3 gives "Items (3)" and true.
        val count = carts.firstOrNull()?.items?.filterNot { it.active }?.size ?: 0
        downstream.emit(Pair(String.format("%s (%d)", value, count), count != 0))
    }
}
