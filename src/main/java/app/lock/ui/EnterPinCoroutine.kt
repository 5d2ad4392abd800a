/*
 * Forwards the given PIN into the view model's login event stream.
 */
package app.lock.ui

class EnterPinCoroutine(
    private val viewModel: LockViewModel,
    private val pin: String
) {

    suspend operator fun invoke() {
        viewModel.loginEvents.emit(pin)
    }
}
