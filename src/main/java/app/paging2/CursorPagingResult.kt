/*
 * One cursor-paged page: a hasNext flag plus edges that each carry their own cursor.
 */
package app.paging2

data class CursorPagingResult<Value>(
    val pageInfo: PageInfo.FlagPageInfo,
    val edges: List<PagingEdge.CursorEdge<Value>>
)
