/*
 * When invoked, resolves the fragment's view model and launches errorStateRetry with it in
 * viewModelScope, so invoke returns without waiting.
 */
package app.evrevel.overview

import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.overview.SharedCartOverviewFragment
import kotlinx.coroutines.launch

class LaunchPendingAction(
    private val fragment: SharedCartOverviewFragment,
) : Function0<Unit> {
    override fun invoke() {
        val fragment = fragment
        val viewModel = fragment.requireViewModel()
        viewModel.viewModelScope.launch { errorStateRetry(viewModel) }
    }
}
