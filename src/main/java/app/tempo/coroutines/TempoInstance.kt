/*
 * Holds the config, data, settings and event logger for one Tempo run, plus mutable state: the
 * latest collected state, a pending job, and a buffered channel that startCoroutine reads as the
 * fetch flow's source.
 */
package app.tempo.coroutines

import cy.TempoState
import dy.TempoConfig
import dy.TempoData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import lw.EventLogger
import st.TempoSettings

class TempoInstance(
    val config                 : TempoConfig,
    val data                   : TempoData,
    val settings               : TempoSettings,
    val eventLogger            : EventLogger
) {
    var currentState: TempoState? = null
    var pendingJob  : Job?        = null
    val buffer      : Channel<Any?> = Channel(Channel.BUFFERED)
}
