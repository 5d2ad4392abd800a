/*
 * Produces a viewer count by evaluating the shared polynomial at the current second of the day and
 * scaling it by a factor derived from the visitor id.
 */
package app.visitors.calc

import java.util.Calendar
import kotlin.math.roundToInt

class ActualViewersCalculation(private val visitorId: Int) {
    fun calculate(): Int {
        // Seconds elapsed in the current UTC day
        val argument = Calendar.getInstance().timeInMillis % (24 * 60 * 60 * 1000) / 1000

        val polynomial = CoefficientsHolder.polynomial
        var value = 0.0
        // Each coefficient is multiplied by argument raised to its index, with the power built by
        // repeated multiplication.
        for (i in 0..polynomial.coefficients.lastIndex) {
            var power = 1.0
            for (j in 1..i) {
                power *= argument
            }
            value += polynomial.coefficients.getOrElse(i) { 0.0 } * power
        }

        // For a non-negative id the factor is 5 to 29: id 1 gives 16777619 % 99907 = 93150, so
        // 93150/99907*25 + 5 ≈ 28.3, which truncates to 28.
        return (value * (5 + (visitorId * 16777619L % 99907.0) / 99907.0 * 25).toInt()).roundToInt()

    }
}
