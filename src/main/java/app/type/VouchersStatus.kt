package app.type

/**
 * A credit module's vouchers status; a raw value that the app does not know reads as UNKNOWN__.
 */
enum class VouchersStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    NOT_ACTIVE("NOT_ACTIVE"),
    BLOCKED("BLOCKED"),
    UNKNOWN__("UNKNOWN__")
}
