/*
 * Turns each FilterCount into a (minValue, maxValue) pair and passes it to the wrapped collector,
 * with no checks on the values.
 */
package app.filter2

import com.quarirel.core.domain.model.category.FilterCount
import kotlinx.coroutines.flow.FlowCollector

class FilterCountToRangeMapper(private val upstream: FlowCollector<Pair<Double, Double>>) :
    FlowCollector<FilterCount> {
    override suspend fun emit(value: FilterCount) {
        upstream.emit(
            Pair(
                value.minValue,
                value.maxValue
            )
        )
    }
}
