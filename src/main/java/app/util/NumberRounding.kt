package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number rounded half up to the given decimal places (written from its callers: the function
 * was missing).
 */
fun Float.round(decimals: Int): Double = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()
