/*
 * Suspends while collecting the activity view model's toggleScreen flow into a
 * ToggleScreenCollector.
 */
package app.lock.ui

import com.quarirel.applock.ui.LockActivity

suspend fun observeToggleScreen( lockActivity: LockActivity){
    lockActivity.viewModel.toggleScreen.collect(ToggleScreenCollector(lockActivity))
}
