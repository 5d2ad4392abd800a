/*
 * Invalidates the given CursorPagingSource on every emitted value and ignores the value itself.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector<T>(private val source: CursorPagingSource<*>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        source.invalidate()
    }
}
