package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import com.quarirel.mojemetrosk.R
import app.display.ThemeUtils
import kotlinx.coroutines.flow.FlowCollector

class FilterButtonStateCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(showResults: Boolean) {
        with(activity.binding) {
            // Both flags follow showResults, so a disabled button also ignores clicks.
            underCategoryFilter.isEnabled = showResults
            underCategoryFilter.isClickable = showResults
            // The icon is replaced only when disabling; re-enabling keeps whatever drawable is
            // set.
            if (!showResults)
            {
                underCategoryFilter.setImageDrawable(
                    ThemeUtils.helper.resolveDrawable(activity, R.attr.iconFilterOff)
                )
            }
        }
    }
}
