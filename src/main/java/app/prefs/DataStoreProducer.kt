package app.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Produces the migrations of the preferences data store: all keys of the shared preferences
 * file with the same name are moved into it.
 */
internal class DataStoreProducer(val dataStoreName: String): (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        // The shared preferences file is found by the data store's own name, so keys migrate only
        // when both names match.
        return listOf(SharedPreferencesMigration(context, dataStoreName))
    }
}
