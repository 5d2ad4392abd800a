/*
 * Fixed set of customer group categories, including an UNKNOWN value.
 */
package app.account.model

/**
 * Customer group categorization
 */
enum class CustomerGroup {
    DELIVERY,
    GOLD,
    SILVER,
    NORMAL,
    VIP,
    STAFF,
    PEB,
    UNKNOWN
}
