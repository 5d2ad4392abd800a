/*
 * Emits one empty string; typeTextFlow uses it via onStart as the first label.
 */
package app.prices

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.actionDurationInnerContinuation() {
    emit("")
}
