/*
 * Gives a callback that launches the view model's refresh on viewModelScope and returns without
 * waiting for it to finish.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.launch

class RefreshCartAction(
    private val activity: SharedCartOverviewActivity,
) : () -> Unit {

    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }
}
