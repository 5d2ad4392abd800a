/*
 * Renders the countdown. observe collects the view model's counter flow, and each UsageProgress
 * fills the progress bar with its remaining percentage.
 */
package app.coupons.pullout

import app.model.UsageProgress
import kotlinx.coroutines.flow.FlowCollector

class CouponProgressObserver(private val fragment: SwipeToActivateFragment) {

    suspend fun observe() {
        val viewModel = fragment.viewModel
        viewModel.counterFlow.collect(CouponProgressRenderer(fragment))
    }

    class CouponProgressRenderer(private val fragment: SwipeToActivateFragment) :
        FlowCollector<UsageProgress> {
        override suspend fun emit(progress: UsageProgress) {
            fragment.binding.run {
                progressBar.progress = progress.percentRemaining
                // Shows remaining as a whole number followed by " s". For example, 12 becomes "12
                // s".
                progressLabel.text = String.format("%d s", progress.remaining)
            }
        }
    }
}
