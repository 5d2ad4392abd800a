package app.tempo

import app.tempo.coroutines.TempoInstance
import app.tempo.events.RelayUtils
import lw.EventLogger

/**
 * The process-wide time sync: one instance, made by Application.onCreate, and its event stream.
 */
object TempoClock {
    val lock = Any()

    @Volatile
    var instance: TempoInstance? = null

    val events = EventLogger()

    var logger: TempoLogger? = null
        private set

    fun setLogger(logger: TempoLogger) {
        this.logger = logger
    }

    /**
     * Tells the listeners that the instance is ready and starts its automatic sync.
     */
    fun notifyInitialized() {
        RelayUtils.publish(TempoEvent.Initialized(), events)
        instance?.config?.start()
    }

    /**
     * The synced time in epoch milliseconds, or null before the first sync succeeded.
     */
    fun now(): Long? = instance?.data?.now()
}
