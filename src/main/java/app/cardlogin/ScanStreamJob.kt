/*
 * Collects the card view model's waiting flow and shows the pre-scan waiting view whenever a value
 * is false.
 */
package app.cardlogin

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ScanStreamJob(private val fragment: ScanCardFragment) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.requireCardViewModel().waitingFlow.collect(ScanWaitingCollector(fragment))
    }
    class ScanWaitingCollector(val fragment: ScanCardFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // True also clears the scan waiting flag; false leaves it.
            if (value) fragment.getScanViewModel().isWaiting.set(false)
            fragment.binding.waitingBeforeScan.visibility = if (value) View.GONE else View.VISIBLE
        }
    }
}
