package app.category.filter2

import app.api.graphql.AvailabilityStatus

/**
 * A value picker's answer, the group and values that it chose (written from its caller: the class
 * was missing).
 */
class VerticalAttributeContractResult(
    val id: Int?,
    val categoryKey: String?,
    val count: Int?,
    val attributeList: List<Int>,
    val keyword: String?,
    val type: AvailabilityStatus?,
    val minValue: Double?,
    val maxValue: Double?
)
