/*
 * Clears the typed PIN each time the view model fires cancelEvents.
 */
package app.lock.ui

import app.binding.pin.FragmentLockBinding
import kotlinx.coroutines.flow.collect

class ObserveDataContinuation(private val fragment: LockFragment) {
    suspend fun invokeSuspend() {
        fragment.viewModel.cancelEvents2.collect {
            fragment.viewBinding!!.pinInput.setText("")
            // Resets the keyboard's digit buffer as well as the visible field.
            fragment.viewBinding!!.numberKeyboard.cardNumber = StringBuilder()
        }
    }
}
