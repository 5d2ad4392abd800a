package myoffers.detail

import dz.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CouponTypeRoutine(private val fragment: MyOffersDetailFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // offerState values reach couponApplicationType only after passing through q0_2.a,
            // CouponApplicationFilter and CouponTypeMapper.
            fragment.getMyOffersViewModel().offerState.collect(
                q0_2.a(
                CouponApplicationFilter(CouponTypeMapper(
                    FlowCollector { couponApplicationType ->
                        fragment.getOfferViewModel().couponApplicationType.value = couponApplicationType
                    }
                )))
            )
        }
    }
}
