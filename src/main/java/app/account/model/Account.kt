package app.account.model

import app.settings.AccountSettings

/**
 * A user's account information.
 */
class Account(
    val userId: Long,
    val isActive: Boolean,
    val lastLoginTime: Long?,
    val creditSystemStatus: Int,
    bonusSystemActive: Int,
    val isBonusSystemActive: Boolean,
    val name: String?,
    val email: String?,
    val phone: String?,
    val group: CustomerGroup?,
    val bonusStatus: BonusStatus?,
    val settings: AccountSettings?
)
