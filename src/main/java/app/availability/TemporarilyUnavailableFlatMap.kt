/*
 * Given a title, collects the t_next_delivery_date translation and hands each translated string,
 * with the title and entry, to ValueSuffixFlow; the status branch with ordinal 1 uses it.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.translation.TranslationSource
import kotlinx.coroutines.flow.FlowCollector

class TemporarilyUnavailableFlatMap(
    val translationSource: TranslationSource,
    val enterpriseAvailability: EnterpriseAvailability
) : suspend (FlowCollector<Pair<String, String>>, String) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Pair<String, String>>, title: String) {
        translationSource.streamTranslation("t_next_delivery_date").collect(ValueSuffixFlow(flowCollector, enterpriseAvailability, title))
    }
}
