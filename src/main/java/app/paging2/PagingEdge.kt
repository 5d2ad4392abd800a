/*
 * Wraps one page item: CursorEdge adds a cursor string, and PlainEdge adds nothing.
 */
package app.paging2

sealed class PagingEdge<T>(
    val value: T
) {
    class CursorEdge<T>(
        val cursor: String,
        value: T
    ) : PagingEdge<T>(value)

    class PlainEdge<T>(value: T) : PagingEdge<T>(value)
}
