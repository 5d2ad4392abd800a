package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity

suspend fun observeOpenDetail(
    activity: EvreVelOverviewActivity,
    shareActivity: EvreVelOverviewActivity
) {
    // Collects from activity but starts the detail screen from shareActivity.
    activity.viewModel.deleteListFlow.collect(OpenDetailCollector(shareActivity))
}
