/*
 * Stores coefficients indexed by power, with trailing zero high-order terms dropped, and renders
 * them as text from the highest power down.
 */
package app.visitors.calc

class Polynomial(coefficients: Array<Double>) {

    val coefficients: List<Double>

    init {
        var i = coefficients.size - 1

        // Scans down from the top; an all-zero array ends with i = -1 and gives an empty list.
        while (i >= 0 && coefficients[i] == 0.0) {
            i--
        }

        this.coefficients = coefficients.take(i + 1)
    }

    override fun toString(): String {
        val buffer = StringBuilder()
        var op = "-"
        var prevSign = ""
        for (i in coefficients.indices.reversed()) {
            if (coefficients[i] != 0.0) {
                // The first nonzero term gets a bare '-' when negative and no sign when positive,
                // and later terms get ' + ' or ' - '. For example, [1.0, 0.0, -2.0] renders as
                // '-2.0 * X^2 + 1.0'.
                if (!(coefficients[i] > 0)) prevSign = op
                buffer.append(prevSign)
                val c = Math.abs(coefficients[i])
                if (i == 0) buffer.append(c)
                else {
                    // A coefficient of exactly 1 is omitted, except in the constant term.
                    if (c != 1.0) buffer.append(c).append(" * ")
                    if (i > 1) buffer.append("X^").append(i)
                    else buffer.append("X")
                }
                prevSign = " + "
                op = " - "
            }
        }

        return buffer.toString()
    }
}
