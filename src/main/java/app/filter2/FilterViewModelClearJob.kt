/*
 * Clears stored filters, resets the selected price range to the min-max state, and then emits on
 * filterActionsView.
 */
package app.filter2

class FilterViewModelClearJob(private val viewModel: FilterViewModel) {

    suspend fun run() {
        viewModel.filterRepository.clearFilters()
        viewModel.selectedPriceRange.value = viewModel.minAndMaxPriceState.value
        viewModel.filterActionsView.emit(Unit)
    }
}
