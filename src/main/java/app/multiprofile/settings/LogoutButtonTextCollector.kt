/*
 * Maps each upstream count to logout-button text, and the value must be a Number. A count above 1
 * appends the user's name and surname to prefix, so 2 gives "prefix name surname"; 1 or less gives
 * prefix alone.
 */
package app.multiprofile.settings

import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class LogoutButtonTextCollector<T>(
    private val upstream: FlowCollector<String>,
    private val prefix: String,
    private val user: User
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val finalValue = if ((value as Number).toInt() > 1) {
            "$prefix ${user.name} ${user.surname}"
        } else {
            prefix
        }
        upstream.emit(finalValue)
    }
}
