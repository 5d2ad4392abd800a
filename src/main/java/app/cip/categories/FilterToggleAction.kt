/*
 * Applies a category checkbox change to the selected ids and picks the screen. Any toggle first
 * shows filtered data, and removing the last id returns to paging.
 */
package app.cip.categories

class FilterToggleAction (
    private val viewModel: CipViewModel
) : Function2<Int, Boolean, Unit> {
    override fun invoke(
        id: Int,
        isChecked: Boolean
    ) {
        viewModel.screenState.value = CipScreen.FILTERED_DATA
        val current: List<Int> =
            viewModel.selectedCategoryIds.value
        if (isChecked) {
            if (!current.contains(id)) {
                // A new list is assigned so the StateFlow sees a changed value; adding an id that
                // is already present does nothing.
                val updated: MutableList<Int> =
                    current.toMutableList()
                updated.add(id)
                viewModel.selectedCategoryIds.value = updated
            }
        } else {
            if (current.contains(id)) {
                val updated: MutableList<Int> =
                    current.toMutableList()
                updated.remove(id)
                viewModel.selectedCategoryIds.value = updated
                // Example: removing 5 from [2, 5] stays on FILTERED_DATA; removing 2 next leaves
                // [] and goes back to PAGING_CIP.
                if (updated.isEmpty()) {
                    viewModel.screenState.value = CipScreen.PAGING_CIP
                }
            }
        }
    }
}
