/*
 * Emits one empty string into the collector, then returns.
 */
package app.prices

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.actionDurationContinuation() {
    emit("")
}
