/*
 * Routes each emission of the view model's status into a ViewStateCollector.
 */
package app.credit.ui

suspend fun CreditSystemFragment.observeViewState() {
    viewModel.status.collect(ViewStateCollector(this))
}
