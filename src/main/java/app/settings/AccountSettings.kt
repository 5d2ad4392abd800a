package app.settings

/**
 * The account's settings (the class was missing: written from its caller, the bonus program
 * screen's company row, which shows its name).
 */
class AccountSettings(
    val name: String?
)
