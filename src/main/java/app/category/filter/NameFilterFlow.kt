/*
 * Wraps a collector and keeps only filter values whose text contains the query, ignoring case
 * under the default locale.
 */
package app.category.filter

import app.search.FilterAttributeValue
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class NameFilterFlow<T>(
    private val upstream: FlowCollector<T>,
    private val query: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The emitted value must be a List of FilterAttributeValue.
        val filtered = (value as List<FilterAttributeValue>).filter {
                (it.value.lowercase(Locale.getDefault())).contains(query.lowercase(Locale.getDefault()))
            }
        upstream.emit(filtered as T)
    }
}
