package dy

/**
 * Gives the synced time now, or null while there is none.
 */
interface TempoData {
    fun now(): Long?
}
