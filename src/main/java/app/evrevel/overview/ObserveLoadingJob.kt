/*
 * Mirrors the view model's isMigrating flag on screen. True shows the sync overlay and stops the
 * window from taking input, and false hides the overlay and restores input.
 */
package app.evrevel.overview

import android.view.View
import android.view.WindowManager
import app.views.OverviewBinding
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveLoadingJob(
    private val activity: SharedCartOverviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel.isMigrating
        val observer = LoadingFlagObserver(activity)
        flow.collect(observer)
    }

    class LoadingFlagObserver(
        private val activity: SharedCartOverviewActivity
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // Touches are blocked while the progress overlay is shown
            if (value) {
                // The flag stays on the window until a false value arrives, so input stays blocked
                // for as long as the flow reports true.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                activity.requireBinding<OverviewBinding>().syncLayout.visibility = View.VISIBLE
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // GONE rather than INVISIBLE means the overlay also gives up its layout space.
                activity.requireBinding<OverviewBinding>().syncLayout.visibility = View.GONE
            }
        }
    }
}
