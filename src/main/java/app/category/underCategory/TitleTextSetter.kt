package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

/**
 * Writes each received string into the label of the "only available" checkbox.
 */
class TitleTextSetter(val activity: MakroUnderCategoryActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        activity.binding.onlyAvailableCheckbox.setText(title)
    }
}
