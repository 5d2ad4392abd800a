/*
 * Runs a 30-second lockout whenever unlockEvents fires. Loading is switched off, and elapsed
 * seconds 0 to 29 go to loginResult one per second. Afterwards loading is switched back on and the
 * failed-attempt count is reset.
 */
package app.lock.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class SubscribeToAttempts(
    private val viewModel: LockViewModel,
) {
    suspend operator fun invoke() {
        viewModel
            .unlockEvents
            .flatMapLatest {
                viewModel.isLoading.value = false
                // Counts down the 30 second lockout, one value per second
                flow {
                    for (i in 0 until 30) {
                        emit(i)

                        delay(1000)
                    }

                    viewModel.isLoading.value = true
                    viewModel.failedAttempts = 0
                }
            }
            .collect { viewModel.loginResult.emit(it) }
    }
}
