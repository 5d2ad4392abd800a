package app.orderhistory.filter

/**
 * The private primary constructor forces outside callers through the secondary one, which fixes
 * minValue at zero.
 */
data class FilterValues private constructor(
    val minValue: Double,
    val maxValue: Double,
    val currentMinValue: Double,
    val currentMaxValue: Double
) {

    // The lower bound of the range is always zero.
    constructor(maxValue: Double, currentMinValue: Double, currentMaxValue: Double) :
        this(0.0, maxValue, currentMinValue, currentMaxValue)
}
