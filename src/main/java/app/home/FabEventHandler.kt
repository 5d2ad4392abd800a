/*
 * Starts the FAB state job for each expand state it receives.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.quarirel.mojemetrosk.MainScreenActivity
import wh.CouponCardState.ExpandState
import kotlinx.coroutines.launch

internal class FabEventHandler(private val activity: MainScreenActivity) : (ExpandState) -> Unit {
    override operator fun invoke(expandState: ExpandState) {
        val viewModel = activity.viewModel
        // viewModelScope ties the job's life to the view model rather than the activity.
        viewModel.viewModelScope.launch { AlveLiaFabStateJob(viewModel, expandState).invoke(this) }
    }
}
