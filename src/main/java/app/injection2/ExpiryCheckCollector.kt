package app.injection2

import quarirel.factory.LockContainer
import app.spec.Clock
import kotlinx.coroutines.flow.FlowCollector

class ExpiryCheckCollector<T>(
    private val upstream: FlowCollector<Boolean>,
    private val store : LockContainer,
    private val items : List<*>,
) : FlowCollector<T> {

    /**
     * The emitted value is ignored; each upstream item only triggers a fresh time check.
     */
    override suspend fun emit(value: T) {
        // Current time minus the stored timestamp, in milliseconds
        val deltaMins = Clock.currentTimeMillis() - store.lastAuthorized

        // More than 30 minutes have passed
        val showLockScreen = deltaMins > 1800000L

        // Reduces to showLockScreen && items.isNotEmpty(), so an empty list always emits false.
        upstream.emit((showLockScreen || items.isEmpty()) && showLockScreen && items.isNotEmpty())
    }
}
