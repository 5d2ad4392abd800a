/*
 * Page metadata: FlagPageInfo reports whether more follows, and OffsetPageInfo carries an Int
 * offset.
 */
package app.paging2

sealed class PageInfo {
    class FlagPageInfo(val hasNext: Boolean) : PageInfo()
    class OffsetPageInfo(val offset: Int) : PageInfo()
}
