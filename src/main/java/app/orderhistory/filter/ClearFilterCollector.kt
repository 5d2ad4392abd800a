/*
 * Signals a filter clear by emitting Unit on the view model's clearFilterEvents.
 */
package app.orderhistory.filter

suspend fun OrderHistoryFilterViewModel.clearFilter() {

    clearFilterEvents.emit(Unit)
}
