package app.tempo

/**
 * What the time sync reports to its listeners.
 */
sealed class TempoEvent {
    class Initializing : TempoEvent()
    class Initialized : TempoEvent()
    class SyncStart(val sourceId: String) : TempoEvent()
    class SyncSuccess(val sourceId: String, val timeMillis: Long) : TempoEvent()
    class SyncFail(val sourceId: String, val error: Throwable) : TempoEvent()
}
