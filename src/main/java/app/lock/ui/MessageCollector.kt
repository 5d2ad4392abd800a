/*
 * Shows each emitted string as its own snackbar on the given LockActivity through
 * showActivitySnackbar.
 */
package app.lock.ui

import helpers.showActivitySnackbar
import com.quarirel.applock.ui.LockActivity
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(private val lockActivity: LockActivity): FlowCollector<String> {
    override suspend fun emit(value: String) {
        showActivitySnackbar(lockActivity, value)
    }
}
