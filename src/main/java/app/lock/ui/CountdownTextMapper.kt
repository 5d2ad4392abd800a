/*
 * Maps each elapsed-second count to a remaining-time label: 0 gives "<suffix> 30s", 29 gives
 * "<suffix> 1s".
 */
package app.lock.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CountdownTextMapper<T>(
    private val upstream: FlowCollector<String>,
    private val suffix: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit("$suffix ${30L - (value as Number).toInt()}s")
    }
}
