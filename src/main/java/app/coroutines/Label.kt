/*
 * Marker whose string form wraps text in angle brackets, for example <done>.
 */
package app.coroutines

internal class Label(val text: String) {
    override fun toString(): String {
        return "<$text>"
    }
}
