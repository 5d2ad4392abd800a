/*
 * Suspends while collecting the fragment view model's dialog flow into a DialogCollector.
 */
package app.lock.ui

suspend fun observeDialog(fragment: LockFragment) {
    fragment.viewModel.dialog.collect(DialogCollector(fragment))
}
