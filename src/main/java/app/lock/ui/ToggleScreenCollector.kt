/*
 * Switches the lock activity's container between the lock and set-lock screens on each Boolean
 * emitted.
 */
package app.lock.ui

import com.quarirel.applock.ui.LockActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class ToggleScreenCollector (private val lockActivity: LockActivity): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

        // replace removes the container's current fragment; true installs a new LockFragment,
        // false a new SetLockFragment.
        lockActivity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.container,
                if (value) LockFragment()
                else SetLockFragment()
            )
            .commit()
    }
}
