/*
 * Suspends while collecting the not-enough-points flow, showing each model through
 * DialogEventCollector.
 */
package app.alvelia.detail

import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity

suspend fun AlveLiaDetailActivity.observeNotEnoughPoints() {
    viewModel.notEnoughPointsFlow.collect(DialogEventCollector(this))
}
