/*
 * Lists three font weights, each carrying an integer code from 1 to 3.
 */
package app.display

enum class FontWeight(val weight: Int) {
    BOLD(1),
    MEDIUM(2),
    REGULAR(3)
}
