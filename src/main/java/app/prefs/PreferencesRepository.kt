package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository skeleton that provides an easy way to read and write preferences to any [Preferences].
 */
abstract class PreferencesRepository(
    private val context: Context,
    dataStoreName: String
) {
    /**
     * Only one active data store per file may exist in a process, so two live instances with the
     * same name conflict.
     */
    private val Context.dataStore by preferencesDataStore(
        name = dataStoreName,
        produceMigrations = DataStoreProducer(dataStoreName),

        // specify a scope for IO as datastore will do blocking IO to read/write data
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    protected fun <T : Any> observeValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
        context.dataStore.data.map {
            // An absent key yields defaultValue, and the flow emits again on every store change.
            it[key] ?: defaultValue
        }

    protected suspend fun <T> writeValue(key: Preferences.Key<T>, value: T) {
        // edit applies the change atomically and suspends until it is written to disk.
        context.dataStore.edit {
            it[key] = value
        }
    }
}
