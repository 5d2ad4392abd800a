/*
 * Copies each string emitted by the view model's titleFlow into the distance text and shows the
 * distance card. run() suspends while the flow is collected, so it needs its own coroutine.
 */
package app.business.detail

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataCollector(
    private val fragment: BusinessDetailFragmentV3,
) {
    suspend fun run() {
        fragment.viewModel.titleFlow.collect(
            DistanceTextCollector(fragment),
        )
    }

    private class DistanceTextCollector(
        private val fragment: BusinessDetailFragmentV3,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.binding.distance.text = value
            fragment.binding.distanceCard.isVisible = true
        }
    }
}
