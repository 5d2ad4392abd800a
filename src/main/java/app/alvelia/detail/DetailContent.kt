/*
 * Four value-holding content variants for the coupon details screen: activation prompt texts with
 * yes and no labels, points details, a title and description message, and a coupon code with its
 * discount type.
 */
package app.alvelia.detail

import app.voucher3.VoucherProto

/**
 * Content for coupon details screen
 */
sealed class DetailContent {

    class ActivationInfo(
        val activateWithStaffText: String,
        val applyForText: String,
        val pointPrice: String,
        val usageIrreversible: String,
        val activationQuestionText: String,
        val usagePlaceText: String,
        val yes: String,
        val no: String
    ) : DetailContent()

    /**
     * The amount and balance are integers, while the point price is carried as a String.
     */
    class PointsInfo(
        val title: String,
        val description: String,
        val pointsAmount: Int,
        val pointsBalance: Int,
        val pointPrice: String,
    ) : DetailContent()

    class MessageInfo(
        val title: String,
        val description: String,
    ) : DetailContent()

    class CouponCodeInfo(
        val ean: String,
        val couponTypeText: String,
        val identifierType: VoucherProto.DiscountType,
    ) : DetailContent()

}
