/*
 * Reloads the activity's view model when invoked, launching reload in viewModelScope so invoke
 * returns without waiting for it.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.launch

class ActivityRefreshLambda(
    private val activity: SharedCartOverviewActivity,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.reload() }
    }
}
