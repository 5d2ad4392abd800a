/*
 * Reacts to each couponViewModel reset event by launching TimerElapsedCoroutine in
 * myOffersViewModel's viewModelScope.
 */
package myoffers.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CouponStateSubscriber(private val fragment: MyOffersDetailFragment) {
    private class CouponStateCollector(private val fragment: MyOffersDetailFragment) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.myOffersViewModel.apply {
                viewModelScope.launch {
                    // this@apply is myOffersViewModel, not the launched coroutine's scope. emit
                    // returns without waiting for run to finish, so runs for several resets can
                    // overlap.
                    TimerElapsedCoroutine(this@apply).run()
                }
            }
        }
    }

    suspend fun run() {
        fragment.couponViewModel.resetEvents.collect(CouponStateCollector(fragment))
    }
}
