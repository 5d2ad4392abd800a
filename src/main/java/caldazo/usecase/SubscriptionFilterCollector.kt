/*
 * Forwards non-null sync times downstream and drops nulls without emitting.
 */
package caldazo.usecase

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFilterCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Long?> {
    override suspend fun emit(syncTime: Long?) {
        syncTime?.let { collector.emit(it) }
    }
}
