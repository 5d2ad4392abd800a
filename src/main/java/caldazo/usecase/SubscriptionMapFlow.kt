/*
 * Produces a flow of flows, where each Long from the source makes SubscriptionMapCollector emit a
 * freshly combined subscription flow.
 */
package caldazo.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionMapFlow(
    private val source: Flow<Long>,
    private val useCase: GetIndividualOffersUseCase
) : Flow<Flow<Any>> {
    override suspend fun collect(collector: FlowCollector<Flow<Any>>) {
        source.collect(SubscriptionMapCollector(collector, useCase))
    }
}
