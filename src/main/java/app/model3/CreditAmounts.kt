package app.model3

/**
 * The company's credit: its limit, the part used, and when the status was taken.
 */
class CreditAmounts(val limit: Double, val used: Double, val time: Long?)
