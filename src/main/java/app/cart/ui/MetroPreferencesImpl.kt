/*
 * Stores app settings through the inherited observeValue and writeValue helpers, with one
 * persisted key per setting. The four boolean setters each write the key that their same-named
 * observer reads, and every observer emits a default until a value has been written. Favorites are
 * strings kept per label and flags are booleans kept per user id, so both build their key names at
 * call time.
 */
package app.cart.ui

import android.content.Context
import app.identity2.Labeled
import app.preferences.PreferencesStore
import app.prefs.FirstStartRepository
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import hq.Flags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MetroPreferencesImpl(
    context: Context,
    languageOverride: String,
) : FirstStartRepository(context, languageOverride),
    PreferencesStore {

    /**
     * Reads the label's string, which defaults to "First". Only a stored "Finished" maps to true,
     * so "First" or any other value gives false.
     */
    override fun observeFavorite(label: Labeled): Flow<Boolean> =
        observeValue(stringKey(label.label), "First")
            .map { it == "Finished" }

    override suspend fun toggleFavorite(label: Labeled) {
        // Writes under the same per-label key that observeFavorite reads.
        writeValue(stringKey(label.label), Flags.nameOf(2))
    }

    /**
     * Stores true under FIRST_START, which observeDataSaver reads, so that flow emits true after a
     * reset.
     */
    override suspend fun reset() {
        writeValue(booleanKey(Key.FIRST_START), true)
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        writeValue(booleanKey(Key.NOTIFICATIONS_ENABLED), enabled)
    }

    override suspend fun setDownloadsOnly(enabled: Boolean) {
        writeValue(booleanKey(Key.DOWNLOADS_ONLY), enabled)
    }

    override suspend fun setAutoplayEnabled(enabled: Boolean) {
        writeValue(booleanKey(Key.AUTOPLAY_ENABLED), enabled)
    }

    override suspend fun setSubtitlesEnabled(enabled: Boolean) {
        writeValue(booleanKey(Key.SUBTITLES_ENABLED), enabled)
    }

    /**
     * Stores the code under LANGUAGE and then the time under LAST_SYNC_TIME as two separate
     * writes, and observeLanguage and observeLastSyncTime read them back.
     */
    override suspend fun saveTimestamp(
        code: String,
        timestamp: Long,
    ) {
        writeValue(stringKey(Key.LANGUAGE), code)
        writeValue(longKey(Key.LAST_SYNC_TIME), timestamp)
    }

    override fun observeNotificationsEnabled(): Flow<Boolean> = observeValue(booleanKey(Key.NOTIFICATIONS_ENABLED), false)

    override fun observeDownloadsOnly(): Flow<Boolean> = observeValue(booleanKey(Key.DOWNLOADS_ONLY), false)

    override fun observeAutoplayEnabled(): Flow<Boolean> = observeValue(booleanKey(Key.AUTOPLAY_ENABLED), false)

    override fun observeSubtitlesEnabled(): Flow<Boolean> = observeValue(booleanKey(Key.SUBTITLES_ENABLED), false)

    override fun observeDataSaver(): Flow<Boolean> = observeValue(booleanKey(Key.FIRST_START), false)

    /**
     * Emits the default until saveTimestamp stores a code.
     */
    override fun observeLanguage(): Flow<String> = observeValue(stringKey(Key.LANGUAGE), "")

    /**
     * Emits 0L until saveTimestamp has stored a time.
     */
    override fun observeLastSyncTime(): Flow<Long> = observeValue(longKey(Key.LAST_SYNC_TIME), 0L)

    /**
     * The key is the FLAG prefix followed by the user id, so each user has a separate flag that
     * defaults to false.
     */
    override fun observeFlag(userId: String): Flow<Boolean> = observeValue(booleanKey("${Key.FLAG}$userId"), false)

    /**
     * These strings are the persisted key names, so renaming one would leave values stored under
     * the old name unread.
     */
    private object Key {
        const val FIRST_START = "PREF_KEY_PRIVACY_POLICY_ACCEPTED"
        const val NOTIFICATIONS_ENABLED = "PREF_KEY_VOUCHERS_ACTIVE"
        const val DOWNLOADS_ONLY = "PREF_KEY_CIP_ACTIVE"
        const val AUTOPLAY_ENABLED = "PREF_KEY_CREDIT_ACTIVE"
        const val SUBTITLES_ENABLED = "PREF_KEY_BONUS_ACTIVE"
        const val LANGUAGE = "PREF_KEY_USED_CARD_CODE"
        const val LAST_SYNC_TIME = "PREF_KEY_USED_CARD_CODE_TIME"
        const val FLAG = "PREF_KEY_CC_PRIVACY_POLICY_ACCEPTED_"
    }
}
