/*
 * Copies a coupon application type, derived from the my-offers view model's non-null offer states,
 * into the offer view model's applicationType from a coroutine on the caller's scope.
 */
package myoffers.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CouponTypeRoutine(private val fragment: MyOffersDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // invoke returns once the collector is launched, and updates continue until the given
        // scope is cancelled.
        scope.launch {
            // offerState values reach couponApplicationType only after passing through filterNotNull,
            // CouponApplicationFilter and CouponTypeMapper.
            fragment.getMyOffersViewModel().offerState.filterNotNull().collect(
                CouponApplicationFilter(CouponTypeMapper(
                    FlowCollector { couponApplicationType ->
                        fragment.getOfferViewModel().applicationType.value = couponApplicationType
                    }
                ))
            )
        }
    }
}
