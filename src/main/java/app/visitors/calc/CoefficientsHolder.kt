/*
 * Parses the polynomial lazily on first access and shares that single instance with every caller.
 */
package app.visitors.calc

object CoefficientsHolder {
    val polynomial: Polynomial by lazy { CoefficientParser.parse() }
}
