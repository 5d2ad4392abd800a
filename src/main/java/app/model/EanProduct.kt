/*
 * Plain value holder: an EAN string and two long values.
 */
package app.model

class EanProduct(
    val ean: String,
    val firstValue: Long,
    val secondValue: Long
)
