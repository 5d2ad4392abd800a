/*
 * Suspends while collecting the activity view model's finish flow into a FinishCollector.
 */
package app.lock.ui

import com.quarirel.applock.ui.LockActivity

suspend fun observeFinish( lockActivity: LockActivity){
    lockActivity.viewModel.finish.collect(FinishCollector(lockActivity))
}
