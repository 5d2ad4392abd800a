/*
 * Optional price and date bounds plus a DateRange category, each defaulting to null.
 */
package app.model5

import app.orderhistory.filter.DateRange

class RangeFilter(
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val category: DateRange? = null,
    val minDate: Long? = null,
    val maxDate: Long? = null
)
