/*
 * Declares the app-wide preferences contract on top of FirstStartStore and StateRepository,
 * exposing settings as Flows and, for several booleans, matching suspend setters.
 */
package app.preferences

import app.prefs.FirstStartStore
import app.repository.StateRepository
import kotlinx.coroutines.flow.Flow

interface PreferencesStore : FirstStartStore, StateRepository {
    fun observeNotificationsEnabled(): Flow<Boolean>
    fun observeSubtitlesEnabled(): Flow<Boolean>
    fun observeAutoplayEnabled(): Flow<Boolean>
    suspend fun reset()
    /**
     * Unlike the fixed observers, this takes a caller-chosen key.
     */
    fun observeFlag(key: String): Flow<Boolean>
    suspend fun setNotificationsEnabled(enabled: Boolean)
    suspend fun setAutoplayEnabled(enabled: Boolean)
    /**
     * Stores a Long under a caller-chosen name; observeLastSyncTime is the only Long observer
     * declared here.
     */
    suspend fun saveTimestamp(name: String, value: Long)
    fun observeDownloadsOnly(): Flow<Boolean>
    fun observeLastSyncTime(): Flow<Long>
    suspend fun setDownloadsOnly(enabled: Boolean)
    fun observeLanguage(): Flow<String>
    suspend fun setSubtitlesEnabled(enabled: Boolean)
    fun observeDataSaver(): Flow<Boolean>
}
