package app.notifications.data

import app.media.model.CatalogEntry
import app.media.model.GeoLocation
import app.media.model.MediaCollection
import app.media.model.MediaRecord
import app.media.model.PlaybackEntry
import app.media.model.ScheduleEntry
import app.paging2.PagingResult
import app.result2.Result

/**
 * Result lookups carry failure in their return value, while the list, count and boolean calls have
 * no error channel of their own.
 */
interface NotificationService {
    suspend fun searchNotifications(query: String): List<MediaCollection>

    suspend fun getEntriesForCategory(categoryId: Int): List<GeoLocation>

    suspend fun getScheduleEntry(routeId: Int): Result<ScheduleEntry>

    suspend fun getMediaRecord(filmIdOrKey: Int): Result<MediaRecord>

    suspend fun getEntryIds(albumId: Int, sourceKey: String): List<Int>

    suspend fun getUnreadCount(): Int

    suspend fun getScheduleEntryByKey(key: Int): Result<ScheduleEntry>

    suspend fun countNotifications(query: String): Int

    suspend fun hasNotification(id: String): Boolean

    /**
     * Paged calls take pageNumber and pageSize as passed and return one PagingResult per call.
     */
    suspend fun pagePlaybackEntries(
        categoryId: String,
        pageNumber: Int,
        pageSize: Int,
        searchPattern: String
    ): PagingResult<PlaybackEntry>

    suspend fun pageCatalogEntries(
        query: String,
        pageNumber: Int,
        pageSize: Int,
        title: String,
    ): PagingResult<CatalogEntry>

    suspend fun pageEntriesForCategory(
        categoryId: Int,
        pageNumber: Int,
        pageSize: Int,
        sourcePath: String
    ): PagingResult<PlaybackEntry>

    suspend fun getAllCollections(): List<MediaCollection>
}
