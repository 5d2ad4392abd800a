/*
 * Mirrors isDeleteInProgress onto the share progress view for as long as collection runs.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity

suspend fun observeShareProgress(activity: SharedCartOverviewActivity) {
    activity.viewModel.isDeleteInProgress.collect(ShareProgressCollector(activity))
}
