/*
 * Finishes the given LockActivity on every emission; the Unit value carries nothing.
 */
package app.lock.ui

import com.quarirel.applock.ui.LockActivity
import kotlinx.coroutines.flow.FlowCollector

class FinishCollector(private val lockActivity: LockActivity): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        lockActivity.finish()
    }
}
