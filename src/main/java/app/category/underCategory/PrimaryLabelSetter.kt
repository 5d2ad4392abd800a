/*
 * Callable that writes the given text into the label of the sorting bar's third view.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import databinding.ToolbarBinding

class PrimaryLabelSetter(val activity: MakroUnderCategoryActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.sorting.thirdView.label.setText(text)
    }
}
