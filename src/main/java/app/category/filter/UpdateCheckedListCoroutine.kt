/*
 * Applies a checkbox change: unchecking deletes the id and checking marks it visited, then an exit
 * event is emitted.
 */
package app.category.filter

class UpdateCheckedListCoroutine(
    private val checked: Boolean,
    private val viewModel: FilterStateViewModel,
    private val attributeId: Int,
) {

    suspend fun updateCheckedList() {
        if (!checked) {
            viewModel.filterRepository.deleteBusiness(attributeId)
        } else {
            viewModel.filterRepository.markVisited(attributeId)
        }
        viewModel._exitEvents.emit(Unit)
    }
}
