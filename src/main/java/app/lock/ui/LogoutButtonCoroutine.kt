/*
 * Signals the view model's error event stream with a bare Unit that carries no payload.
 */
package app.lock.ui

class LogoutButtonCoroutine(private val viewModel: LockViewModel) {

    suspend operator fun invoke() {
        viewModel.errorEvents.emit(Unit)
    }
}
