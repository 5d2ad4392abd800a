package ui.temporarybusiness

import providers.y_2
import kotlinx.coroutines.CoroutineScope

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
        val businessesFlow = y_2.V(LocationUpdatesFlow(locationFlow), LocationUpdateLambda(null, viewModel))
        y_2.i(businessesFlow)
    }

}
