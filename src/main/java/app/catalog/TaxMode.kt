/*
 * Two tax modes, each labelled with its own constant name.
 */
package app.catalog

enum class TaxMode(val label: String) {
    WithTax("WithTax"), WithOutTax("WithOutTax")

}
