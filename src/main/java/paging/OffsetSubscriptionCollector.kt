/*
 * Invalidates the given OffsetPagingSource on every emitted value and ignores the value itself.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector

class OffsetSubscriptionCollector<T>(
    private val source: OffsetPagingSource<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        source.invalidate()
    }
}
