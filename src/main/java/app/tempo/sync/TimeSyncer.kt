package app.tempo.sync

import app.tempo.TempoEvent
import app.tempo.TimeSource
import app.tempo.coroutines.retryIO
import app.tempo.device.DeviceClocks
import app.tempo.device.SharedPrefStorage
import app.tempo.events.RelayUtils
import lw.EventLogger

/**
 * Asks the sources in order of priority until one answers, and stores its time.
 */
class TimeSyncer(
    private val timeSources: List<TimeSource>,
    private val deviceClocks: DeviceClocks,
    private val storage: SharedPrefStorage,
    private val events: EventLogger
) {
    suspend fun sync(): Boolean {
        for (source in timeSources.sortedByDescending { it.config().priority }) {
            val id = source.config().id
            RelayUtils.publish(TempoEvent.SyncStart(id), events)
            try {
                val time = retryIO(3, 1000, 10_000, 2.0) { source.requestTime() }
                val elapsed = deviceClocks.elapsedRealtime()
                storage.save(time, elapsed, deviceClocks.bootCount())
                RelayUtils.publish(TempoEvent.SyncSuccess(id, time), events)
                return true
            } catch (e: Exception) {
                RelayUtils.publish(TempoEvent.SyncFail(id, e), events)
            }
        }
        return false
    }
}
