/*
 * Passes each EanProduct from myOffersViewModel's progressUpdatesAlias flow to
 * couponViewModel.updateData. run stays suspended while it collects.
 */
package myoffers.detail

import app.model.EanProduct
import kotlinx.coroutines.flow.FlowCollector

class CouponActionSubscriber(private val fragment: MyOffersDetailFragment) {
    private class CouponActionCollector(private val fragment: MyOffersDetailFragment) :
        FlowCollector<EanProduct> {
        override suspend fun emit(value: EanProduct) {
            fragment.couponViewModel.apply {
                updateData(value)
            }
        }
    }

    suspend fun run() {
        // collect returns only when the flow completes or the calling coroutine is cancelled, so
        // nothing after it runs before then.
        fragment.myOffersViewModel.progressUpdatesAlias.collect(
            CouponActionCollector(fragment)
        )
    }
}
