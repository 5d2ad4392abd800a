/*
 * When invoked, waits five seconds and then passes the token to the message service's settings
 * call.
 */
package app.notification2

import com.quarirel.core.ui.notifications.MessageService
import kotlinx.coroutines.delay

class SendRegistrationTokenJob(
    private val service: MessageService,
    private val token: String
) {

    suspend operator fun invoke() {
        delay(5000)
        service.settings(token)
    }

}
