/*
 * Forwards only the first element of each list; first() throws NoSuchElementException on an empty
 * list, so empty lists must be dropped before this.
 */
package app.filter2

import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.FlowCollector

class FirstFilterCountMapper(private val upstream: FlowCollector<FilterCount>) :
    FlowCollector<List<FilterCount>> {
    override suspend fun emit(value: List<FilterCount>) {
        upstream.emit(value.first())
    }
}
