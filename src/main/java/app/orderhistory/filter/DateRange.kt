/*
 * Fixed set of four date-range choices, the first being NO_RANGE.
 */
package app.orderhistory.filter

enum class DateRange {
    NO_RANGE,
    LAST_MONTH,
    LAST_3_MONTHS,
    LAST_6_MONTHS
}
