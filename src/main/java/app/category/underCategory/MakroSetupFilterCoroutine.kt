/*
 * Launches three independent coroutines in the receiver scope, one per view model flow. The filter
 * count updates the badge, a filter selection opens the deal filter screen, and showResults
 * toggles the filter button.
 */
package app.category.underCategory

import app.badge.BadgeDrawable
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.setupFilterCoroutine(
    activity: MakroUnderCategoryActivity,
    filter: BadgeDrawable,
    shareId: Int?,
    categoryKey: String?
) {
    launch {
        activity.viewModel.filterCount.collect(SelectedFilterCollector(filter))
    }

    launch {
        activity.viewModel.filterSelected.collect(
            DealFilterCollector(
                shareId,
                categoryKey,
                activity
            )
        )
    }

    launch {
        activity.viewModel.showResults.collect(FilterButtonStateCollector(activity))
    }
}
