/*
 * Writes the given string into the label of the third view in the activity's sorting section.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import databinding.ToolbarBinding

class TitleTextBinder(
    private val activity: UnderCategoryActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.sorting.thirdView.label.text = value
    }
}
