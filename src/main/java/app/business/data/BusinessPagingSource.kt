/*
 * Cursor-paged business search that chooses nearby or keyword search for each page and wraps every
 * repository call in queryRetry(3).
 */
package app.business.data

import android.location.Location
import model.Business
import app.paging2.CursorPagingResult
import paging.CursorPagingSource
import core.result.queryRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BusinessPagingSource(
    private val location: Location?,
    private val keyword: String,
    private val businessRepository: BusinessRepository,
    coroutineScope: CoroutineScope
) : CursorPagingSource<Business>(null, coroutineScope) {

    override suspend fun fetchPage(pageSize: Int, cursor: String?, refresh: Boolean): CursorPagingResult<Business> =
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            queryRetry(3) {
                businessRepository.searchNearby(location.latitude, location.longitude, keyword, cursor, pageSize)
            }
        } else {
            queryRetry(3) {
                businessRepository.searchByKeyword(keyword, cursor, pageSize)
            }
        }

    override suspend fun observeItems(): Flow<*>? = null
}
