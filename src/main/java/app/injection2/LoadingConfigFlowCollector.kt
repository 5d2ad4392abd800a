package app.injection2

import app.lock.LockRepository
import quarirel.factory.LockContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the repository's flow into the upstream collector, each value handled together with the given items.
suspend fun LoadingConfigFlowCollector(upstream: FlowCollector<Any?>, items: List<*>, lockInteractor: LockRepository, accountInteractor: LockContainer): Unit {
    // The pin-state flow is subscribed only when emitAll collects this wrapper, and the call
    // suspends until that flow completes.
    upstream.emitAll(object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            lockInteractor.observePinStates()
                .collect(ExpiryCheckCollector(collector, accountInteractor, items))
        }
    })
}
