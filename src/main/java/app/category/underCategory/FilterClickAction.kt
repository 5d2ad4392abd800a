/*
 * Callable action that forwards a filter button click to the activity's view model.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity

class FilterClickAction(val activity: MakroUnderCategoryActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onFilterClicked()
    }
}
