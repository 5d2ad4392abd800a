/*
 * Holds one attribute's data as read-only values. Every field except otherAttributes may be null.
 */
package app.category.filter2

import app.api.graphql.AvailabilityStatus

class VerticalAttribute(
    val id: Int?,
    val name: String?,
    val count: Int?,
    val otherAttributes: List<Int>,
    val code: String?,
    val type: AvailabilityStatus?,
    val minValue: Double?,
    val maxValue: Double?
)
