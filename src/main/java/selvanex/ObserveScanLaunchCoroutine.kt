package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun observeScanLaunch(activity: AddEvreVelActivity, hostActivity: AddEvreVelActivity) {
    // Every snackbarEvents emission starts a new scan screen on hostActivity.
    activity.viewModel.snackbarEvents.collect {
        ScanActivity.LAUNCHER.start(
            hostActivity,
            1,
            1
        )
    }
}
