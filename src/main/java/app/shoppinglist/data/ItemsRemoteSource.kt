/*
 * Contract for remote item loading: a page of records under a parent, by offset and size, or one
 * nullable location by id.
 */
package app.shoppinglist.data

import app.paging2.PagingResult
import app.evrevel.model2.GeoLocation
import app.evrevel.model2.TransSystemRecord

interface ItemsRemoteSource {
    suspend fun loadItems(parentId: Int, offset: Int, size: Int): PagingResult<TransSystemRecord>
    suspend fun loadItem(id: Int): GeoLocation?
}
