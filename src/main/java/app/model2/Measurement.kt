/*
 * Keeps a ratio and a count. The third constructor argument is not stored as a property.
 */
package app.model2

class Measurement(
    val ratio: Double,
    val count: Int,
    unused: String
) {
}
