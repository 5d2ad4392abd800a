package lw

import app.tempo.TempoEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The event stream of the time sync; each event published is logged and handed to the collectors.
 */
class EventLogger {
    val flow = MutableSharedFlow<TempoEvent>(extraBufferCapacity = 64)

    val events: SharedFlow<TempoEvent> get() = flow
}
