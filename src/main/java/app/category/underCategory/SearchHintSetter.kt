/*
 * Callable that sets the given text as the hint of the under-category search field.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

class SearchHintSetter(val activity: MakroUnderCategoryActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.underCategorySearch.setHint(text)
    }
}
