package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity
import u6.ToolbarBinding

class KeywordTextBinder(
    private val activity: UnderCategoryActivity
) : (String) -> Unit {
    /**
     * Casts the keyword view to ToolbarBinding; any other type throws ClassCastException.
     */
    override fun invoke(value: String) {
        (activity.binding.header.keyword as ToolbarBinding).valueText.text = value
    }
}
