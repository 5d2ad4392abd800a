/*
 * Clears the default range, then emits a filter-button click to collectors.
 */
package app.orderhistory.filter


internal suspend fun errorStateClickCoroutine(viewModel: OrderHistoryFilterViewModel) {
    viewModel.defaultRange.value = null
    viewModel.filterButtonClicks.emit(Unit)
}
