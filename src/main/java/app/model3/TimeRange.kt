/*
 * Mutable time window of two Long bounds with an optional CreditAmounts filter.
 */
package app.model3

class TimeRange {
    var startTime: Long = 0L
    var endTime: Long = 0L
    var filter: CreditAmounts? = null
}
