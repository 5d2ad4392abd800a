/*
 * Collects the view model's shareErrorsFlow, and for every AddSharedCart it emits, starts
 * AddSharedCartSummaryActivity with that value from the scan activity.
 */
package app.scan

import app.solvibex.AddSharedCart
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector

suspend fun ScanActivity.observeDataCoroutine() {
    // The caller stays suspended while collection runs, and emissions are handled in order.
    this.viewModel.shareErrorsFlow.collect(SummaryCollector(this))
}

class SummaryCollector(private val activity: ScanActivity) : FlowCollector<AddSharedCart> {
    override suspend fun emit(value: AddSharedCart) {
        AddSharedCartSummaryActivity.start(activity, value)
    }
}
