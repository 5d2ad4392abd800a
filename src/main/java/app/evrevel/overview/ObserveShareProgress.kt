package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity

/**
 * Suspends while collecting; each flag shows or hides share progress.
 */
suspend fun observeShareProgress(activity: EvreVelOverviewActivity) {
    activity.viewModel.isDeleteInProgress.collect(ShareProgressCollector(activity))
}
