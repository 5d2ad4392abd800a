/*
 * Converts voucher protocol messages into the app's Venue and CouponApplyResult models. toCoupon
 * copies fields across, turns min/max pairs into Coordinates and maps the integer application type
 * to a DiscountType.
 */
package app.coupon.data

import app.model2.Coordinates
import app.model2.CouponApplyResult
import app.model2.Venue
import app.voucher3.VoucherProto

object CouponMapper {
    fun toCoupon(entry: VoucherProto.ApplyRequest2): Venue {
        val id = entry.application.value.toStringUtf8()
        val title = entry.getCode()
        val description = entry.discount?.value
        val cost = entry.getVoucherInfo().let { Coordinates(it.min, it.max) }
        val expirationDateTime = entry.getItemInfo().let { Coordinates(it.min, it.max) }
        val productId = entry.itemCount
        val dealerName = entry.userId
        val dealerImage = entry.payload.toStringUtf8()
        // validTo.seconds is scaled by 1000 into a Long, so 1700 becomes 1700000.
        val minimumCart = entry.getExtra().seconds * 1000L
        // Types 0 to 3 map to their enum values. Any other number, such as 7, goes to else and
        // then, through the elvis, to UNRECOGNIZED.
        val couponType = when(entry.applicationType) {
            0 -> VoucherProto.DiscountType.UNKNOWN_APPLICATION_IDENTIFIER
            1 -> VoucherProto.DiscountType.VOUCHER
            2 -> VoucherProto.DiscountType.ITEM_DISCOUNT
            3 -> VoucherProto.DiscountType.VOUCHER_AND_ITEM_DISCOUNT
            else -> null
        } ?: VoucherProto.DiscountType.UNRECOGNIZED
        return Venue(
            id,
            title,
            description,
            cost,
            expirationDateTime,
            productId,
            dealerName,
            dealerImage,
            minimumCart,
            couponType,
        )
    }

    /**
     * A null usage gives null. Otherwise both seconds values are multiplied by 1000, so 90 becomes
     * 90000, and the label is passed through.
     */
    fun toUsage(usage: VoucherProto.CouponUsage?) = usage?.let { CouponApplyResult(1000 * it.primaryAmount.seconds, 1000 * it.secondaryAmount.seconds, usage.label) }
}
