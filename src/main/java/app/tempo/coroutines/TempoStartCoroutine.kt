/*
 * Launches the fetch flow in the given scope without waiting for it. Then, in the caller's
 * coroutine, collects the combined state and data flows, storing each state on this instance.
 */
package app.tempo.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun TempoInstance.startCoroutine(
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        TempoFetchFlow(FetchStartAction(), BufferSource(buffer))
            .onEach(ConfigFlowContext(config))
            .collect()
    }

    // Index items by their id
    val items = data.items
    // If two items share an id, the later one replaces the earlier one in the map.
    val map = items.associateBy { it.info().id }

    val pipeline = TempoMainFlow(
        data.stateSource.observe(),
        TempoMainFlowBody()
    )
    TempoCombinedFlow(pipeline, TempoDataFlow(data, map))
        .collect(CollectorAdapter(ItemMapCollector(CollectorAdapter(StateCollector(this)), map)))
}
