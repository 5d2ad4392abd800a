/*
 * Callable that writes the given text into the label of the sorting bar's second view.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import databinding.ToolbarBinding

class SecondaryLabelSetter(val activity: MakroUnderCategoryActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.sorting.secondView.label.setText(text)
    }
}
