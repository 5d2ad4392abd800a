/*
 * Maps each list from the source flow to whether it has any elements, by wrapping the downstream
 * collector.
 */
package app.evrevel.viewholders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(
    private val source: Flow<List<Any?>>
) : Flow<Boolean> {

    class NonEmptyCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<List<Any?>> {
        override suspend fun emit(value: List<Any?>) {
            // An empty list emits false. Repeated values are passed on as they come.
            downstream.emit(value.isNotEmpty())
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonEmptyCollector(collector))
    }
}
