package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import com.quarirel.mojemetrosk.R
import databinding.UnderCategoryBinding
import app.display.ThemeUtils
import kotlinx.coroutines.flow.FlowCollector

class FilterButtonStateCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(showResults: Boolean) {
        with(activity.binding as UnderCategoryBinding) {
            // Both flags follow showResults, so a disabled button also ignores clicks.
            filterButton.isEnabled = showResults
            filterButton.isClickable = showResults
            // The icon is replaced only when disabling; re-enabling keeps whatever drawable is
            // set.
            if (!showResults)
            {
                filterButton.setImageDrawable(
                    ThemeUtils.helper.drawableFromAttr(activity, R.attr.iconFilterOff)
                )
            }
        }
    }
}
