/*
 * Suspends while hasItemsFlow drives the sorting bar's visibility through
 * SortingVisibilityCollector.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

suspend fun observeSortingVisibilityCoroutine(activity: MakroUnderCategoryActivity) {
    activity.viewModel.hasItemsFlow.collect(SortingVisibilityCollector(activity))
}
