/*
 * Collects openDealEventsFlow and hands each event to a ScanCompletionCollector, which vibrates in
 * response.
 */
package app.scan

import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun scanCompletionCoroutine(activity: ScanActivity, navigationActivity: ScanActivity) {
    activity.viewModel.openDealEventsFlow.collect(
        ScanCompletionCollector(navigationActivity)
    )
}
