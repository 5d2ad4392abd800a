package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number rounded half up to the given count of decimals (written from its caller, the order
 * history filter's price range: the function was missing).
 */
fun Double.roundToScale(scale: Int): Double = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP).toDouble()
