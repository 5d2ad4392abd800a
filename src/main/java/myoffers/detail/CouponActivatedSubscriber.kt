/*
 * Collects the my-offers view model's offerLoadedSignal for as long as invoke runs, and each
 * emission sets the offer view model's swipe state to UNLIMITED. invoke suspends until the flow
 * completes or the calling coroutine is cancelled.
 */
package myoffers.detail

import app.model.SwipeState
import kotlinx.coroutines.flow.FlowCollector

class CouponActivatedSubscriber(
    private val fragment: MyOffersDetailFragment
) {
    suspend operator fun invoke() {
        MyOffersDetailFragment.getMyOffersViewModel(fragment).offerLoadedSignal
            .collect(CouponStatusSink(fragment))
    }

    private class CouponStatusSink(
        private val fragment: MyOffersDetailFragment
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            MyOffersDetailFragment.getOfferViewModel(fragment).apply {
                swipeState.value = SwipeState.UNLIMITED
            }
        }
    }
}
