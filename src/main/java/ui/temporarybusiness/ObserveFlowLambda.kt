/*
 * Collects the view model's location-update flow so that it keeps running, and drops every value
 * it emits.
 */
package ui.temporarybusiness

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope

class ObserveFlowLambda(
    private val fragment: TemporaryBusinessFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val businessesFlow = viewModel.observeLocationUpdates(viewModel.isUpdatingLocation)
        // Collecting with no collector only runs the upstream and suspends until the flow ends or
        // the scope is cancelled.
        businessesFlow.collect()
    }

}
