/*
 * Stores each emitted state on its TempoInstance, posting a NoStateEvent on the main thread
 * whenever no state had been stored yet.
 */
package app.tempo.coroutines

import cy.TempoState
import kotlinx.coroutines.flow.FlowCollector
import zx.NoStateEvent

class StateCollector(private val instance: TempoInstance) : FlowCollector<TempoState> {
    override suspend fun emit(value: TempoState) {
        if (instance.currentState == null) {
            postOnMainThread(NoStateEvent(), instance.eventLogger)
        }
        instance.currentState = value
    }
}
