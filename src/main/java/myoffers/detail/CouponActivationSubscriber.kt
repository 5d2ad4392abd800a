/*
 * Listens for couponViewModel's activation events and runs CheckCouponTypeLambda against
 * myOffersViewModel for each one.
 */
package myoffers.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CouponActivationSubscriber(val fragment: MyOffersDetailFragment){
    private class CouponActivationCollector(private val fragment: MyOffersDetailFragment) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.myOffersViewModel.apply {
                // The check is launched in myOffersViewModel's viewModelScope, so emit returns at
                // once and later activation events are not held up while a check runs.
                viewModelScope.launch {
                    CheckCouponTypeLambda(fragment.myOffersViewModel)()
                }
            }
        }
    }

    suspend fun run() {
        fragment.couponViewModel.activationEvents.collect(CouponActivationCollector(fragment))
    }
}
