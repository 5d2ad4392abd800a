/*
 * Turns a title into a full collection of the held string flow, passing each value, the title and
 * the availability entry to PrefixedLabelFlow.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableInStoreFlatMap(
    val flow: Flow<String>,
    val enterpriseAvailability: EnterpriseAvailability
) : suspend (FlowCollector<Pair<String, String>>, String) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Pair<String, String>>, title: String) {
        flow.collect(PrefixedLabelFlow(flowCollector, title, enterpriseAvailability))
    }
}
