/*
 * Turns a fixed polynomial string into a Polynomial. The text is split into terms at '/', and each
 * term is split at 'x^' or 'x' into a coefficient and an exponent. The coefficients are then laid
 * out by exponent from 0 up to the highest exponent seen.
 */
package app.visitors.calc

object CoefficientParser {

    fun parse(): Polynomial {
        val polynomialNotation: String = "3.57451E-47 x^10 /- 1.67477E-41 x^9 /+ 3.15578E-36 x^8 /- 2.99395E-31 x^7 /+ 1.41683E-26 x^6 /- 2.27129E-22 x^5 /- 5.13452E-18 x^4 /+ 1.56137E-13 x^3 /+ 1.92813E-09 x^2 /- 4.09164E-05 x^1 /+ 0.13780426 x^0"
        val monomeNotation: List<String> = polynomialNotation.split("/")
        val componentsMap: MutableMap<Int, Double> = mutableMapOf()
        for (strCoefficient: String in monomeNotation) {
            val list: List<String> = strCoefficient.split("x^", "x")

            // Spaces are removed first, so '- 2 x^3' parses as -2. A bare sign or empty text means
            // a coefficient of +1 or -1.
            val coefficient: Double = when (val strI: String = list[0].replace(" ", "")) {
                "" -> 1.0
                "+" -> 1.0
                "-" -> -1.0
                else -> strI.toDouble()
            }

            val s: String? = list.getOrNull(1)?.trim()

            // With no separator the exponent is 0, and an 'x' without '^' leaves an empty tail,
            // which means 1. A repeated exponent overwrites the earlier term.
            val exponent: Int = if (s == null) 0 else if (s == "") 1 else s.toInt()

            componentsMap[exponent] = coefficient
        }

        val maxKey: Int = componentsMap.keys.maxOrNull() ?: 0
        // Missing exponents become 0.0; for example, terms for only x^2 and x^0 give [c0, 0.0,
        // c2].
        val coefficients = (0..maxKey).map {
            componentsMap[it] ?: 0.0
        }

        return Polynomial(coefficients.toTypedArray())
    }
}
