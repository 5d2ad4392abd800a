/*
 * Turns each schedule entry into a coupon application type chosen from its pricing kind and
 * forwards that type downstream.
 */
package myoffers.detail

import app.coupons.viewmodel.CouponViewModel
import app.media.model.ScheduleEntry
import kotlinx.coroutines.flow.FlowCollector

class CouponTypeMapper(val upstream: FlowCollector<CouponViewModel.ApplicationType>)
    : FlowCollector<ScheduleEntry> {
    override suspend fun emit(value: ScheduleEntry) {
        // The pricing kind is mapped by its declaration order.
        val applicationType = when (value.pricing!!.ordinal) {
            0 -> CouponViewModel.ApplicationType.VOUCHER
            1 -> CouponViewModel.ApplicationType.ITEMDISCOUNT
            2 -> CouponViewModel.ApplicationType.VOUCHERANDITEMDISCOUNT
            3 -> CouponViewModel.ApplicationType.UNKNOWN
            else -> throw NoWhenBranchMatchedException()
        }
        upstream.emit(applicationType)
    }
}
