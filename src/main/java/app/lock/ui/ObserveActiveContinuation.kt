/*
 * Mirrors isLoading onto the lock screen's keyboard and try-again text.
 */
package app.lock.ui

import android.view.View
import app.binding.pin.FragmentLockBinding
import kotlinx.coroutines.flow.collect

class ObserveActiveContinuation(private val fragment: LockFragment) {
    suspend fun invokeSuspend() {
        // A StateFlow never completes, so this suspends until its coroutine is cancelled; the
        // current value is applied at once.
        fragment.viewModel.isLoading2.collect { isActive ->
            fragment.viewBinding!!.numberKeyboard.active = isActive
            val tryAgain: View = fragment.viewBinding!!.tryAgain
            tryAgain.visibility = if (!isActive) View.VISIBLE else View.GONE
        }
    }
}
