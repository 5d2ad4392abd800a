package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import kotlinx.coroutines.launch

class OverviewLaunchAction(private val activity: EvreVelOverviewActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // Runs in viewModelScope, so it outlives activity recreation and is cancelled with the
        // view model.
        viewModel.viewModelScope.launch {
            DeleteAllItemsAction(viewModel)()
        }
    }
}
