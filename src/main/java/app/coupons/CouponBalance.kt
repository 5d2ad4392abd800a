package app.coupons

/**
 * Balance is a String, so no numeric parsing or arithmetic happens here.
 */
data class CouponBalance(
    val url: String,
    val balance: String,
    val isLoggedIn: Boolean,
    val isStarMember: Boolean,
)
