/*
 * Shows the error screen for each error code that the scan view model sends, using the given
 * ScanActivity to start ShareErrorActivity.
 */
package app.scan

import com.quarirel.evrevel.ui.addsharedcart.ShareErrorActivity
import com.quarirel.evrevel.ui.scan.ScanActivity
import core.result.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class ShareErrorObserverJob(
    private val scanActivity: ScanActivity,
    private val navigator: ScanActivity,
) {
    /**
     * Suspends until the collecting coroutine is cancelled. Each code in the channel goes to only
     * one collector.
     */
    suspend fun observe() {
        scanActivity.viewModel.productResponseFlow.collect(ShareErrorCollector(navigator))
    }

    private class ShareErrorCollector(private val navigator: ScanActivity) : FlowCollector<ErrorType.ErrorCode> {

        override suspend fun emit(value: ErrorType.ErrorCode) {
            ShareErrorActivity.start(navigator, value)
        }
    }
}
