/*
 * Suspends while collecting deleteListFlow, opening the detail screen from shareActivity for each
 * emitted string.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity

suspend fun observeOpenDetail(
    activity: SharedCartOverviewActivity,
    shareActivity: SharedCartOverviewActivity
) {
    activity.viewModel.deleteListFlow.collect(OpenDetailCollector(shareActivity))
}
