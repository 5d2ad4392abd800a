package ui.temporarybusiness

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class ObserveFlowLambda(
    private val fragment: TemporaryBusinessFragment
) : suspend CoroutineScope.() -> Unit {
    /**
     * Each invocation builds its own pipeline from locationUpdatesFlow, so every launch is
     * separate.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val locationFlow = viewModel.locationUpdatesFlow
        val businessesFlow = LocationUpdatesFlow(locationFlow).mapLatest(LocationUpdateLambda(null, viewModel))
        businessesFlow.collect()
    }

}
