package st

interface TempoSettings {
    fun lastSyncTime(): Long?
}
