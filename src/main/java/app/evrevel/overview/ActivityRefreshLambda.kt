package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import kotlinx.coroutines.launch

class ActivityRefreshLambda(
    private val activity: EvreVelOverviewActivity,
) : Function0<Unit> {
    /**
     * Runs reload in viewModelScope, so recreating the activity does not cancel it.
     */
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.reload() }
    }
}
