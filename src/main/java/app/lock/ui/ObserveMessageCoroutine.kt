/*
 * Suspends while collecting the activity view model's message flow into a MessageCollector.
 */
package app.lock.ui

import com.quarirel.applock.ui.LockActivity

suspend fun observeMessage( lockActivity: LockActivity){
    lockActivity.viewModel.message.collect(MessageCollector(lockActivity))
}
