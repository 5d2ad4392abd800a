package app.tempo.cache

import app.tempo.device.SharedPrefStorage
import st.TempoSettings

class StoredTimeReader(private val storage: SharedPrefStorage) : TempoSettings {
    override fun lastSyncTime(): Long? = storage.timeMillis()
}
