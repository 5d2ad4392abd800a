/*
 * Turns each coupon error event from myOffersViewModel into an EMPTY swipe state on
 * couponViewModel. The event's EmptyCountType is stored in pendingApplicationType.
 */
package myoffers.detail

import app.coupons.viewmodel.CouponViewModel
import app.model.SwipeState
import kotlinx.coroutines.flow.FlowCollector

class EmptyCouponSubscriber(private val fragment: MyOffersDetailFragment) {
    private class EmptyCouponCollector(private val fragment: MyOffersDetailFragment) :
        FlowCollector<CouponViewModel.EmptyCountType> {
        override suspend fun emit(value: CouponViewModel.EmptyCountType) {
            fragment.couponViewModel.apply {
                swipeState.value = SwipeState.EMPTY
                pendingApplicationType.value = value
            }
        }
    }

    suspend fun run() {
        // Each error event overwrites both values, so only the most recent EmptyCountType is kept.
        fragment.myOffersViewModel.couponErrorEventsAlias.collect(
            EmptyCouponCollector(fragment)
        )
    }
}
