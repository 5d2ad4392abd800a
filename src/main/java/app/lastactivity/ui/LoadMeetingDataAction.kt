/*
 * When invoked, launches a coroutine in the view model's own scope that runs ErrorStateRetryAction
 * on it, so the work lasts as long as the view model rather than the fragment's view.
 */
package app.lastactivity.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadMeetingDataAction(private val fragment: MeetingDetailFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            ErrorStateRetryAction(viewModel)()
        }
    }
}
