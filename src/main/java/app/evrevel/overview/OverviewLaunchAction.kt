/*
 * A no-argument callback that launches DeleteAllItemsAction in the view model's scope, so the work
 * is cancelled when the view model is cleared rather than with the activity.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.launch

class OverviewLaunchAction(private val activity: SharedCartOverviewActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            DeleteAllItemsAction(viewModel)()
        }
    }
}
