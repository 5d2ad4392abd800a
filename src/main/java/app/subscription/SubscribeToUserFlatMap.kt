/*
 * Passes every value of the holder's user-sync-state flow into the given collector, running the
 * user download before each value is emitted, since onEach acts before passing values on. Only a
 * throwable raised while building the flow falls back to an empty flow. Errors raised during
 * collection propagate from emitAll.
 */
package app.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

class SubscribeToUserFlatMap(
    private val holder: UserSubscriptionHolder,
) {
    // The upstream value only restarts the inner flow; its content is not used.
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        upstreamValue: Any,
    ) {
        val innerFlow =
            try {
                holder
                    .userRepository
                    .observeUserSyncState()
                    .onEach { holder.downloadUserUseCase(Unit) }
            } catch (throwable: Throwable) {
                emptyFlow()
            }

        collector.emitAll(innerFlow)
    }
}
