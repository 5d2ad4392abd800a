/*
 * Collects the view model's loadingState and hands each value to a FlashStateCollector.
 */
package app.scan

import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun flashToggleCoroutine(activity: ScanActivity, iconHost: ScanActivity) {
    activity.viewModel.loadingState.collect(
        FlashStateCollector(activity, iconHost)
    )
}
