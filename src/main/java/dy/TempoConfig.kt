package dy

/**
 * Starts the automatic time sync.
 */
interface TempoConfig {
    fun start()
}
