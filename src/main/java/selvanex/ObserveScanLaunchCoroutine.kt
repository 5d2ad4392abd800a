package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
//P10 import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun observeScanLaunch(activity: AddEvreVelActivity, hostActivity: AddEvreVelActivity) {
    // Every snackbarEvents emission starts a new scan screen on hostActivity.
    activity.viewModel.snackbarEvents.collect {
//P10         ScanActivity.LAUNCHER.start(
//P10             hostActivity,
//P10             1,
//P10             1
//P10         )
    }
}
