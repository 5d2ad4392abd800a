/*
 * Wires three view model flows to the under-category filter UI. The filter count drives the badge.
 * A filter selection opens the deal filter screen with the share id, category key, availability
 * and sorting. The show-results flag enables or disables the filter button and swaps its icon.
 * setupFilter is an extension on CoroutineScope, so callers need a scope as receiver. It starts
 * one child coroutine per flow, and each lives as long as that scope or its flow.
 */
package app.category.underCategory

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.api.graphql.AvailabilityStatus
import app.badge.BadgeDrawable
import app.display.ThemeUtils
import app.navigation.Destination
import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SetupFilterCoroutine(
    private val activity: UnderCategoryActivity,
    private val callback: BadgeDrawable,
    private val shareId: Int?,
    private val categoryKey: String?,
) {
    /**
     * Holds the button's icon from before it was disabled. It is null while the button is enabled.
     */
    private var savedFilterDrawable: Drawable? = null

    fun CoroutineScope.setupFilter() {
        launch {
            activity.viewModel.filterCount.collect { count ->
                callback.setCount(count)
            }
        }
        launch {
            activity.viewModel.filterSelected.collect { (isAvailable, sortOrder) ->
                val availability = if (isAvailable) AvailabilityStatus.AVAILABLE else null
                val bundle = Bundle()
                // -1 marks a missing share id
                if (shareId != null && shareId != -1) {
                    bundle.putInt("SHARE_ID", shareId)
                }
                // Put even when categoryKey is null, as SORTING is when sortOrder is null.
                bundle.putString("CATEGORY_KEY", categoryKey)
                if (availability != null) {
                    bundle.putString("AVAILABILITY", availability.rawValue)
                }
                bundle.putString("SORTING", sortOrder?.name)
                val navigateToDealFilter: (android.content.Context, Bundle) -> Unit =
                    activity.navigationManager.getHandler(Destination.DEAL_FILTER)
                navigateToDealFilter.invoke(activity, bundle)
            }
        }
        launch {
            activity.viewModel.showResults.collect { isEnabled ->
                val filterButton = activity.binding.underCategoryFilter
                filterButton.isEnabled = isEnabled
                filterButton.isClickable = isEnabled

                // The disabled state swaps in the filter-off icon; re-enabling restores the icon
                // that was set before.
                if (!isEnabled) {
                    // Saved only on the first disable, so repeated false values don't replace the
                    // real icon with the filter-off one.
                    if (savedFilterDrawable == null) savedFilterDrawable = filterButton.drawable
                    filterButton.setImageDrawable(ThemeUtils.helper.resolveDrawable(activity, R.attr.iconFilterOff))
                } else {
                    savedFilterDrawable?.let { filterButton.setImageDrawable(it) }
                    // Cleared so the next disable captures whatever icon the button shows then.
                    savedFilterDrawable = null
                }
            }
        }
    }
}
