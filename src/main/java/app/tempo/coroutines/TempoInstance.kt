package app.tempo.coroutines

import cy.TempoState
import cz.BufferChannel
import cz.ClaimDraft
import dy.TempoConfig
import dy.TempoData
import kotlinx.coroutines.Job
import lw.EventLogger
import st.TempoSettings

class TempoInstance(
    val config                 : TempoConfig,
    val data                   : TempoData,
    val settings               : TempoSettings,
    val eventLogger            : EventLogger
) {
    /**
     * Stays null until StateCollector receives the first state.
     */
    var currentState: TempoState? = null
    var pendingJob  : Job?        = null
    /**
     * Created once per instance; startCoroutine reads fetch input from it.
     */
    val buffer      : BufferChannel = ClaimDraft.run { BufferChannel(defaultCapacity) }
}
