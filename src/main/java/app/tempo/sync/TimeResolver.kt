package app.tempo.sync

import app.tempo.TimeSource
import app.tempo.device.DeviceClocks
import app.tempo.device.SharedPrefStorage
import app.tempo.relay.Relay
import dy.TempoData

/**
 * The true time now: the last synced time plus the time the device has run since, if it has not
 * rebooted in between.
 */
class TimeResolver(
    private val timeSources: List<TimeSource>,
    private val deviceClocks: DeviceClocks,
    private val storage: Relay<SharedPrefStorage>
) : TempoData {
    override fun now(): Long? {
        val stored = storage.value
        val time = stored.timeMillis() ?: return null
        if (stored.bootCount() != deviceClocks.bootCount()) return null
        return time + (deviceClocks.elapsedRealtime() - stored.elapsedMillis())
    }
}
