/*
 * Writes the given string into the label of the first view in the activity's sorting section.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import databinding.ToolbarBinding

class KeywordTextBinder(
    private val activity: UnderCategoryActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.binding.sorting.firstView.label.text = value
    }
}
