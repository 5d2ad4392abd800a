/*
 * Wraps a list collector and passes on only non-empty lists, so empty emissions never reach
 * downstream.
 */
package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilter<T>(
    private val downstream: FlowCollector<List<T>>,
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
