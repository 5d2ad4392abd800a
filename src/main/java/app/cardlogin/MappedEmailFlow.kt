/*
 * Wraps a string collector, appending a newline and the masked email to each value before passing
 * it on.
 */
package app.cardlogin

import app.display.Formats
import kotlinx.coroutines.flow.FlowCollector

class MappedEmailFlow<T>(
    private val upstream: FlowCollector<String>,
    private val emailAddress: String
) : FlowCollector<T> {

   override suspend fun emit(value: T) {

      upstream.emit(String.format("%s \n%s", value as String, Formats.maskEmail(emailAddress)))

    }
}
