/*
 * A no-argument callback that calls the view model's onFilterClicked each time it is invoked.
 */
package app.category.underCategory

import com.quarirel.category.ui.underCategory.UnderCategoryActivity

class RefreshAction (private val activity: UnderCategoryActivity) : () -> Unit {

    override fun invoke() = activity.viewModel.onFilterClicked()

}
