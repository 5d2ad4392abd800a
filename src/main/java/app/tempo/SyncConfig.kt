package app.tempo

/**
 * How often the time is synced again after the first sync at start.
 */
sealed class SyncConfig {
    class Interval(val intervalMillis: Long = 10 * 60 * 1000L) : SyncConfig()
}
