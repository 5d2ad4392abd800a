/*
 * Mirrors couponTextFlow into couponTextView: observe collects the flow, and the renderer replaces
 * the view's text with each emitted string.
 */
package app.coupons.pullout

import kotlinx.coroutines.flow.FlowCollector

class CouponTextObserver(private val fragment: SwipeToActivateFragment) {

    suspend fun observe() {
        val viewModel = fragment.viewModel
        viewModel.couponTextFlow.collect(CouponTextRenderer(fragment))
    }

    class CouponTextRenderer(private val fragment: SwipeToActivateFragment) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.binding.couponTextView.text = value
        }
    }
}
