/*
 * Holds one price row; compared by identity, as it is no data class.
 */
package app.melmenia.bmpl

class PriceQuantity( val quantity: String,  val label: String,  val sortOrder: Long)
