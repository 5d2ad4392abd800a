/*
 * Enables or disables the filter button from the showResults flow. While the button is disabled,
 * its icon becomes the theme's filter-off drawable, and re-enabling puts back the icon it had
 * before.
 */
package app.category.underCategory

import android.graphics.drawable.Drawable
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import com.quarirel.mojemetrosk.R
import app.display.ThemeUtils
import kotlinx.coroutines.flow.FlowCollector

class FilterButtonStateCollector(val activity: MakroUnderCategoryActivity) :
    FlowCollector<Boolean> {
    /**
     * Icon that was in place before the first disable, and null while the button is enabled.
     */
    private var savedFilterDrawable: Drawable? = null

    override suspend fun emit(showResults: Boolean) {
        with(activity.binding) {
            underCategoryFilter.isEnabled = showResults
            underCategoryFilter.isClickable = showResults
            // The icon is replaced when disabling; re-enabling restores the icon that was set
            // before.
            if (!showResults)
            {
                // The icon is saved only once, so repeated false emissions keep the original icon
                // rather than the filter-off one.
                if (savedFilterDrawable == null) savedFilterDrawable = underCategoryFilter.drawable
                underCategoryFilter.setImageDrawable(
                    ThemeUtils.helper.resolveDrawable(activity, R.attr.iconFilterOff)
                )
            } else {
                savedFilterDrawable?.let { underCategoryFilter.setImageDrawable(it) }
                savedFilterDrawable = null
            }
        }
    }
}
