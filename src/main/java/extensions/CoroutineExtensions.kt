/*
 * Turns view clicks and one-off suspend work into coroutines: clicks pass from a listener through
 * a conflated callbackFlow and throttleFirst to the handler in the caller's scope, and cancelling
 * that scope removes the listener.
 */
package extensions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs the block while the owner is at least started, again each time it starts (written from its
 * callers: the function was missing).
 */
fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // repeatOnLifecycle cancels the block on each stop and restarts it on each start.
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

/**
 * Each call gets its own scope, so no caller can cancel or await the work.
 */
fun disposableSuspend(block: suspend () -> Unit) {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    scope.launch {
        block()
        // Cancels the scope of the launched coroutine once the block is done
        cancel()
    }
}

fun View.setOnClickWithThrottle(coroutineScope: CoroutineScope, onClick: () -> Unit) {
    val clickFlow = callbackFlow<Unit> {
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }
    // CONFLATED keeps only the newest click while onClick runs.
    clickFlow.buffer(Channel.CONFLATED)
        .throttleFirst(1000)
        .onEach { onClick() }
        .launchIn(coroutineScope)
}

@JvmName("setOnClickWithThrottleOn")
fun setOnClickWithThrottle(view: View, scope: CoroutineScope, action: () -> Unit) = view.setOnClickWithThrottle(scope, action)

fun <T> Flow<T>.throttleFirst(periodMillis: Long): Flow<T> = flow {
    var lastTime = System.currentTimeMillis()
    var shouldEmit = false
    this@throttleFirst.collect { value ->
        val mSec = System.currentTimeMillis() - lastTime
        if (mSec >= periodMillis) {
            // Moves lastTime by whole periods so the windows stay on a grid from the start of
            // collection; with a period of 1000, a value at 2500 ms moves it to 2000, then a value
            // at 2900 ms is dropped.
            lastTime += periodMillis * (mSec / periodMillis)
            shouldEmit = false
        }
        if (!shouldEmit) {
            emit(value)
            shouldEmit = true
        }
    }
}
