/*
 * Prefixes each emitted label with a count and sends it upstream paired with the key from
 * countState.
 */
package app.category.mapping

import kotlinx.coroutines.flow.FlowCollector

class ItemCountMapper<T>(
    private val upstream: FlowCollector<Pair<T, String>>,
    private val countState: Pair<T, Number>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // -1 marks a count that is not known, shown as "--"
        val count = countState.second.toInt().let {
            if (it == -1) "--" else it.toString()
        }
        // For countState (k, 3) and value "items", upstream receives (k, "3 items").
        upstream.emit(countState.first to String.format("%s %s", count, value))
    }
}
