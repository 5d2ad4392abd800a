/*
 * Checks an entered pin against the stored hint and unlocks on a match; the wrong pin that raises
 * the failure count to three fires the lockout event.
 */
package app.lock.ui

internal class SubscribeToPin(
    private val viewModel: LockViewModel,
) {
    suspend operator fun invoke(pin: String) {
        // During lockout, when failures are above two, pins are rejected without being checked.
        if (viewModel.failedAttempts > 2) {
            viewModel.cancelEvents.emit(Unit)
            return
        }

        if (viewModel.lockRepository.getLockHint() == pin) {
            viewModel.lockRepository.setLocked(locked = false)

            viewModel.authorized()
        } else {
            viewModel.biometricErrors.emit("t_wrong_pin")

            if (++viewModel.failedAttempts > 2) {
                viewModel.unlockEvents.emit(Unit)
            }

            viewModel.cancelEvents.emit(Unit)
        }
    }
}
