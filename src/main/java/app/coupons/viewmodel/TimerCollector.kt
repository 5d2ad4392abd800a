/*
 * Turns each emitted millisecond count into updated remaining seconds and percent on the shared
 * UsageProgress, then forwards that same object downstream.
 */
package app.coupons.viewmodel

import app.model.UsageProgress
import kotlinx.coroutines.flow.FlowCollector

class TimerCollector<T>(
    private val upstream: FlowCollector<T>,
    private val state: UsageProgress,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val second = (value as Number).toLong() / 1_000
        // The +1 counts the current second as used: 3000 ms with used 6 and total 20 gives counter
        // 10, remaining 10, percent 50.
        val counter = second + state.used + 1
        state.percentRemaining = ((1.0 - (counter.toDouble() / state.total)) * 100).toInt()
        state.remaining = state.total - counter
        upstream.emit(state as T)
    }
}
