/*
 * Error-state retry callback. It launches FilterViewModelRetryJob in the view model's scope rather
 * than the activity's.
 */
package app.filter2

import androidx.lifecycle.viewModelScope
import com.quarirel.category.ui.filter.FilterActivity
import kotlinx.coroutines.launch

class FilterRetryAction(private val activity: FilterActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = FilterActivity.getViewModel(activity)
        val scope = viewModel.viewModelScope
        scope.launch {
            FilterViewModelRetryJob(viewModel).run()
        }
    }
}
