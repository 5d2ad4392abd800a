package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import com.quarirel.evrevel.ui.scan.ScanActivity

/** Starts the scan screen for this activity. */
class OpenScanAction(
    private val activity: SharedCartOverviewActivity,
) : () -> Unit {

    override fun invoke() {
        // Runs on every invocation, so repeated clicks start the scan screen again.
        ScanActivity.start(activity, 2, 2)
    }
}
