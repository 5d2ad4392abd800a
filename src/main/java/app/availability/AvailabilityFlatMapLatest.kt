/*
 * Chooses a translated availability label stream from a list of availability entries and forwards
 * it to a collector. The first entry's status ordinal selects one of six branches. Most branches
 * chain a second translation or entry data through transformLatest helpers, so a newer upstream
 * translation cancels the work still running for the previous one.
 */
package app.availability

import app.mapper.EnterpriseAvailability
import app.translation.TranslationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Turns an availability list into translated pairs. Only the first entry's status picks the
 * branch, while stock is checked across all entries.
 */
class AvailabilityFlatMapLatest(
    val translationSource: TranslationSource
) : suspend (FlowCollector<Pair<String, String>>, List<EnterpriseAvailability>) -> Unit {

    /**
     * Builds exactly one flow per call and then suspends in emitAll until that flow completes. An
     * empty list skips the stock scan and goes straight to the t_unavailable text.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Pair<String, String>>, list: List<EnterpriseAvailability>) {
        val flow: Flow<Pair<String, String>>
        if (!list.isEmpty()) {
            val enterpriseAvailability = list.first()
            // True when no entry has any quantity in stock
            var noneInStock = true
            if (!list.isEmpty()) {
                // Stops at the first positive qty. For quantities [0, 3, 0] the flag clears at the
                // second entry, while zero or negative values all leave it true.
                for (item in list) {
                    if (item.qty > 0) {
                        noneInStock = false
                        break
                    }
                }
            }
            val otherStore = "available_in_other_store"
            // Dispatch is by ordinal, so reordering the status enum changes which branch runs;
            // ordinals above 5 throw.
            when (enterpriseAvailability.status.ordinal) {
                0 -> {
                    val streamTranslation = translationSource.streamTranslation("t_available")
                    val streamTranslation2 = translationSource.streamTranslation("t_package_id")
                    flow = streamTranslation.transformLatest(AvailableInStoreFlatMap(streamTranslation2, enterpriseAvailability))
                }
                1 -> {
                    // With status ordinal 1 and quantities [0, 0] the key is
                    // t_temporarily_unavailable; with [0, 2] it becomes the shared other-store
                    // key.
                    val key = if (noneInStock) "t_temporarily_unavailable" else otherStore
                    flow = translationSource.streamTranslation(key).transformLatest(TemporarilyUnavailableFlatMap(translationSource, enterpriseAvailability))
                }
                2 -> {
                    val key = if (noneInStock) "t_longterm_unavailable" else otherStore
                    flow = translationSource.streamTranslation(key).transformLatest(NextDeliveryFlatMap(translationSource, enterpriseAvailability))
                }
                3 -> {
                    flow = DealTextFlow(translationSource.streamTranslation("t_on_order"))
                }
                4 -> {
                    val streamTranslation3 = translationSource.streamTranslation("t_package_id")
                    flow = translationSource.streamTranslation("t_clearance_sale").transformLatest(AvailabilityFlatMapLambda(streamTranslation3, enterpriseAvailability))
                }
                5 -> {
                    flow = DealTextFlow(translationSource.streamTranslation("t_unavailable"))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            flow = DealTextFlow(translationSource.streamTranslation("t_unavailable"))
        }
        flowCollector.emitAll(flow)
    }
}
