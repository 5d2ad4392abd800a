/*
 * Mutable holder for an optional PriceData with name, subtitle and type strings.
 */
package app.prices

class PriceItem {
    var price: PriceData? = null
    var name: String = ""
    var subtitle: String = ""
    var type: String = ""
}
