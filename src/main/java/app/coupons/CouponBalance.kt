package app.coupons

/**
 * Balance is a String, so no numeric parsing or arithmetic happens here.
 */
/** The club banner's state, the name under which the dialog's view model builds it. */
typealias CampaignHeader = CouponBalance

data class CouponBalance(
    val url: String,
    val balance: String,
    val isLoggedIn: Boolean,
    val isStarMember: Boolean,
)
