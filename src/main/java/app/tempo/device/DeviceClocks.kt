package app.tempo.device

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import lw.EventLogger

/**
 * The device's own clocks: the time since boot, which no user setting changes, and the boot count,
 * which tells whether a stored elapsed time still counts from the same boot.
 */
class DeviceClocks(private val context: Context, private val events: EventLogger) {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun bootCount(): Int =
        Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)
}
