package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity

suspend fun observeShareRequest(
    activity: EvreVelOverviewActivity,
    shareActivity: EvreVelOverviewActivity
) {
    // Collects from activity but starts sharing from shareActivity.
    activity.viewModel.sharedCartEventsFlow.collect(ShareRequestCollector(shareActivity))
}
