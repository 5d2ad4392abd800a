/*
 * Callable that writes the given text into the label of the sorting bar's first view.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import databinding.ToolbarBinding

class TertiaryLabelSetter(val activity: MakroUnderCategoryActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.sorting.firstView.label.setText(text)
    }
}
