package app.model2

/**
 * A member's balance in the AlveLia club: its points, its company's name and when it was last
 * updated, in milliseconds (written from its readers, the home screen's use case and mapping: the
 * class was missing).
 */
class MembershipInfo(
    val points: Int,
    val tierName: String,
    val expiryDate: Long
)
