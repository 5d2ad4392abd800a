package app.filter2

import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilter<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Drops empty lists and forwards the rest unchanged. The cast means T must be a list, or a
     * ClassCastException is thrown.
     */
    override suspend fun emit(value: T) {
        if ((value as List<FilterCount>).isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
