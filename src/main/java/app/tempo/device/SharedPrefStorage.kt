package app.tempo.device

import android.content.Context

/**
 * Keeps the last synced time and the device's elapsed time at that moment across restarts.
 */
class SharedPrefStorage(context: Context) {
    private val prefs = context.getSharedPreferences("tempo-storage", Context.MODE_PRIVATE)

    fun save(timeMillis: Long, elapsedMillis: Long, bootCount: Int) {
        prefs.edit()
            .putLong(KEY_TIME, timeMillis)
            .putLong(KEY_ELAPSED, elapsedMillis)
            .putInt(KEY_BOOT, bootCount)
            .apply()
    }

    fun timeMillis(): Long? = if (prefs.contains(KEY_TIME)) prefs.getLong(KEY_TIME, 0) else null

    fun elapsedMillis(): Long = prefs.getLong(KEY_ELAPSED, 0)

    fun bootCount(): Int = prefs.getInt(KEY_BOOT, -1)

    private companion object {
        const val KEY_TIME = "time"
        const val KEY_ELAPSED = "elapsed"
        const val KEY_BOOT = "boot"
    }
}
