/*
 * One offset-paged page: an Int offset plus edges that carry only their values.
 */
package app.paging2

data class PagingResult<Value>(
    val pageInfo: PageInfo.OffsetPageInfo,
    val edges: List<PagingEdge.PlainEdge<Value>>
)
