/*
 * Given a title, collects the t_next_delivery_date translation and hands each translated string,
 * with the title and entry, to ValueSuffixLabelFlow; the status branch with ordinal 2 uses it.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.translation.TranslationSource
import kotlinx.coroutines.flow.FlowCollector

class NextDeliveryFlatMap(
    val translationSource: TranslationSource,
    val enterpriseAvailability: EnterpriseAvailability
) : suspend (FlowCollector<Pair<String, String>>, String) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Pair<String, String>>, title: String) {
        translationSource.streamTranslation("t_next_delivery_date").collect(ValueSuffixLabelFlow(flowCollector, enterpriseAvailability, title))
    }
}
