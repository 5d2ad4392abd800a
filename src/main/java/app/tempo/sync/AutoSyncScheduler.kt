package app.tempo.sync

import app.tempo.SyncConfig
import dy.TempoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Syncs at once and then again after each interval, off the main thread.
 */
class AutoSyncScheduler(
    private val syncConfig: SyncConfig,
    private val syncer: TimeSyncer
) : TempoConfig {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    override fun start() {
        if (job != null) return
        job = scope.launch {
            while (isActive) {
                syncer.sync()
                when (syncConfig) {
                    is SyncConfig.Interval -> delay(syncConfig.intervalMillis)
                }
            }
        }
    }
}
