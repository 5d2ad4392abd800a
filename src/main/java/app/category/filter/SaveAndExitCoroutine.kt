package app.category.filter

/**
 * The value picker's use button: stores the chosen values in place of the ones stored before, then
 * tells the screen to close (written from its caller: the class was missing).
 */
class SaveAndExitCoroutine(private val viewModel: VerticalAttributeCollectionViewModel) {
    suspend fun run() {
        viewModel.filterRepository.deleteBusinesses(viewModel.filterCounts?.map { it.categoryId } ?: emptyList())
        viewModel.filterRepository.addFavourites(viewModel._selectedSections.value)
        viewModel._save.send(Unit)
    }
}
