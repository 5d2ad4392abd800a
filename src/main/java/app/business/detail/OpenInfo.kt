/*
 * Holds whether a place is open, plus an opening time text.
 */
package app.business.detail

data class OpenInfo(
    val isOpen: Boolean,
    val openTime: String
)
