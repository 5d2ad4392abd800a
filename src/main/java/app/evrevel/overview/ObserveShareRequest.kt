/*
 * Suspends while collecting sharedCartEventsFlow, starting the share screen from shareActivity
 * with each emitted value.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity

suspend fun observeShareRequest(
    activity: SharedCartOverviewActivity,
    shareActivity: SharedCartOverviewActivity
) {
    activity.viewModel.sharedCartEventsFlow.collect(ShareRequestCollector(shareActivity))
}
