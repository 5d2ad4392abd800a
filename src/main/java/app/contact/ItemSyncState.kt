/*
 * Mutable paging and sync state, holding page position, size, sort order, an optional
 * StockAlertRecord filter, timestamp, booking status, token and cursor, compared field by field.
 */
package app.contact

import app.api.graphql.BookingStatus
import app.stock.alert.StockAlertRecord
import com.quarirel.core.domain.model.IEntityIdentifiable

class ItemSyncState : IEntityIdentifiable<ItemSyncState> {

    /**
     * A value of -1 marks index and size as unset, and getId returns the index as text, so a fresh
     * state has the id "-1".
     */
    var pageIndex = -1

    var pageSize = -1

    var sortOrder = 1

    var filter : StockAlertRecord? = null
    var lastModified: Long = 0L
    var status: BookingStatus = BookingStatus.PENDING

    var token: String = ""

    var cursor : String = ""

    override fun getId(): String {
        return pageIndex.toString()
    }

    override fun isSameEntity(other: ItemSyncState): Boolean {
        // A filter missing on either side matches anything, so a state with no filter equals any
        // filtered state that agrees on all other fields.
        val sameFilter = if (filter == null || other.filter == null) {
            true
        } else filter!!.isSameEntity(other.filter!!)
        val sameIndex = pageIndex == other.pageIndex
        val sameSize = pageSize == other.pageSize
        val sameOrder = sortOrder == other.sortOrder
        val sameDate = lastModified == other.lastModified
        val sameStatus = status == other.status
        val sameToken = token == other.token
        val sameCursor = cursor == other.cursor
        return sameFilter
                && sameIndex
                && sameSize
                && sameOrder
                && sameDate
                && sameStatus
                && sameToken
                && sameCursor
    }

    override fun getKey(other: ItemSyncState): Any? {
        return null
    }

}
