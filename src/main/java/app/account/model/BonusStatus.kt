package app.account.model

/**
 * The company's membership of the bonus program (the class was missing: written from its callers,
 * the bonus program screen's dates, the profile's store id and the e-mail template's registration).
 */
class BonusStatus(
    val id: String?,
    val registrationNumber: String?,
    val from: String?,
    val to: String?
)
