package app.model2

/**
 * A coupon's use by the member: when it was applied and until when it is valid, in milliseconds,
 * and the EAN that the till reads (written from its callers, the AlveLia client's coupon calls: the
 * class was missing).
 */
data class CouponApplyResult(
    val createdAt: Long,
    val validUntil: Long,
    val ean: String
)
