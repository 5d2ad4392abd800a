/*
 * Exposes a first-start flag under a boolean key that reads true while unset and false once
 * markFirstStartDone runs; both methods must name the same key.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey

abstract class FirstStartRepository(context: Context, dataStoreName: String) : PreferencesRepository(context, dataStoreName),
    FirstStartStore {
    override fun observeFirstStart() = observeValue(booleanPreferencesKey("PREF_KEY_FIRST_START"), true)
    override suspend fun markFirstStartDone() = writeValue(booleanPreferencesKey("PREF_KEY_FIRST_START"), false)
}
