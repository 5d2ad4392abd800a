/*
 * Builds a cart's sync-change stream from the cart repository and, as each Boolean passes through,
 * emits Unit on the service's refresh signal before passing the value on unchanged.
 */
package app.evrevel.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.solvibex.SharedCart

class CartSubscriptionContinuation(
    private val repository: SharedCartService,
    private val cart: SharedCart
) {
    suspend fun run(): Flow<Boolean> {
        val hitEmitter = CartHitEmitContinuation(repository)
        return repository.cartRepository.observeSync(cart.id)
            .onEach { hitEmitter.emitRefresh(it) }
    }

    /** Triggers a cart refresh whenever the subscription reports a change. */
    class CartHitEmitContinuation(
        private val repository: SharedCartService
    ) {
        suspend fun emitRefresh(hit: Boolean) {
            timber.log.Timber.d("GetCartSubscription hit")
            // The hit value is ignored, so both true and false trigger a refresh.
            repository.refreshSignal.emit(Unit)
        }
    }
}
