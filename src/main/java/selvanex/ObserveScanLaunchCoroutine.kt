/*
 * Starts ScanActivity from the host activity each time the view model's snackbar events flow
 * emits, passing the fixed arguments 1 and 1.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun observeScanLaunch(activity: AddSharedCartActivity, hostActivity: AddSharedCartActivity) {
    activity.viewModel.snackbarEvents.collect {
        ScanActivity.LAUNCHER.start(
            hostActivity,
            1,
            1
        )
    }
}
