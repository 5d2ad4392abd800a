package app.home

import androidx.lifecycle.viewModelScope
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.launch

internal class LaunchFlowAction(private val activity: MainScreenActivity) {
    /**
     * Returns at once; the flow runs in viewModelScope until the view model is cleared.
     */
    operator fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { LaunchFlowLambda(viewModel).invoke() }
    }
}
