/*
 * Launches AddToCalendarAction for the fragment's view model in viewModelScope, so clearing the
 * view model cancels it.
 */
package app.lastactivity.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutineA(private val fragment: MeetingDetailFragment) : () -> Unit {
    override operator fun invoke() {
        val viewModel = MeetingDetailFragment.getViewModel(fragment)
        viewModel.viewModelScope.launch { AddToCalendarAction(viewModel)() }
    }
}
