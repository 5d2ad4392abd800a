package app.evrevel.viewholders

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether the current item's id matches the latest selected id.
internal suspend fun SharedCartHorizontalViewHolder.selectedFlatMapLatest(
    upstream: FlowCollector<Boolean>,
    query: String
) {

    // Each itemState value emits true only when its id equals query. A null item emits false.
    itemState.collect(
        SelectedIdMatcher(
            upstream = upstream,
            selectedId = query
        )
    )
}
