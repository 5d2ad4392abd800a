/*
 * Narrows Long? to Long by collecting the source through SubscriptionFilterCollector, so
 * downstream never sees null.
 */
package caldazo.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFilterFlow(
    private val source: Flow<Long?>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SubscriptionFilterCollector(collector))
    }
}
