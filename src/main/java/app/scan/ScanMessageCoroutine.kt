/*
 * Collects openCartTitle and shows each emitted title as a snackbar.
 */
package app.scan

import com.quarirel.evrevel.ui.scan.ScanActivity

suspend fun scanMessageCoroutine(activity: ScanActivity) {
    activity.viewModel.openCartTitle.collect(
        ScanMessageCollector(activity)
    )
}
