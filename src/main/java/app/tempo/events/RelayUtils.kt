package app.tempo.events

import app.tempo.TempoClock
import app.tempo.TempoEvent
import lw.EventLogger

object RelayUtils {
    fun publish(event: TempoEvent, events: EventLogger) {
        TempoClock.logger?.d("Tempo event: ${event.javaClass.simpleName}")
        events.flow.tryEmit(event)
    }
}
