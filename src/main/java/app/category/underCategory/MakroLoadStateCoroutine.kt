/*
 * Keeps the activity's sorting selection in step with the view model's sort changes, picking one
 * of three sorting options for each emitted order.
 */
package app.category.underCategory

import app.display.SortOrder
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.flow.collect

class MakroLoadStateCoroutine(
    private val activity: MakroUnderCategoryActivity
) {
    suspend fun run() {
        activity.viewModel.sortChanges.collect { sorting ->
            when (sorting) {
                SortOrder.PRICE_ASC -> {
                    activity.selectSecondSorting()
                }
                SortOrder.PRICE_DESC -> {
                    activity.selectFirstSorting()
                }
                SortOrder.RELEVANCE -> {
                    activity.selectThirdSorting()
                }
            }
        }
    }
}
