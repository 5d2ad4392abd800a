/*
 * Callback that forwards a click to the view model's filterButtonClicked.
 */
package app.filter2

import com.quarirel.category.ui.filter.FilterActivity

class FilterRefreshAction(private val activity: FilterActivity) : () -> Unit {
    override fun invoke() {
        FilterActivity.getViewModel(activity).filterButtonClicked()
    }
}
