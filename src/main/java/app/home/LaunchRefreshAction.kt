/*
 * Runs the my-actions click job in the view model's scope on each invocation.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.launch

internal class LaunchRefreshAction(private val activity: MainScreenActivity) : () -> Unit {
    override operator fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { MyActionsClickedJob(viewModel).invoke(this) }
    }
}
