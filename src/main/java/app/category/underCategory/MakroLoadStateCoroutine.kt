package app.category.underCategory

import app.display.SortOrder
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.collect

class MakroLoadStateCoroutine(
    private val activity: MakroUnderCategoryActivity
) {
    /**
     * Suspends while collecting; each emitted sort order triggers one activity call to update the
     * sorting selection.
     */
    suspend fun run() {
        activity.viewModel.selectedSorting.collect { sorting ->
            when (sorting) {
                SortOrder.PRICE_LOW -> {
                    activity.updateSortingColors()
                }
                SortOrder.PRICE_HIGH -> {
                    activity.selectPriceHigh()
                }
                SortOrder.RELEVANCE -> {
                    activity.selectRelevance()
                }
            }
        }
    }
}
