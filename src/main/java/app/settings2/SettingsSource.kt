/*
 * Declares suspend calls for a route summary, paged map positions and a balance; the status and
 * item calls may return null.
 */
package app.settings2

import app.model.route.MapPosition
import app.model.route.RouteSummary
import app.paging2.PagingResult

interface SettingsSource {
    suspend fun fetchStatus(): RouteSummary?
    suspend fun fetchItems(pageNo: Int, pageSize: Int, addData: Boolean): PagingResult<MapPosition>?
    suspend fun fetchBalance(): Double
}
