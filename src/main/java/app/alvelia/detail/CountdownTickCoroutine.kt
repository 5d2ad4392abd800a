package app.alvelia.detail

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the remaining seconds once per second, counting down to zero.
suspend fun countdownTick(
    durationSeconds: Long,
    collector: FlowCollector<Long>
) {
    var elapsedSeconds = 0L
    // Uses <= so zero is emitted too: a duration of 3 emits 3, 2, 1, 0.
    while (elapsedSeconds <= durationSeconds) {
        collector.emit(durationSeconds - elapsedSeconds)
        delay(1000)
        elapsedSeconds++
    }
}
