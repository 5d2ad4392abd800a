package app.filter2

import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.FlowCollector

class PriceFilterMapper(private val upstream: FlowCollector<List<FilterCount>>) :
    FlowCollector<List<FilterCount>> {
    /**
     * Keeps only entries labelled exactly "PRICE" and forwards the result even when it is empty,
     * so the next collector must handle empty lists.
     */
    override suspend fun emit(value: List<FilterCount>) {
        upstream.emit(
            value.filter { filterCount ->
                filterCount.label == "PRICE"
            }
        )
    }
}
