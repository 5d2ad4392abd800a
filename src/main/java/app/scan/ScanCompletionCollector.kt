/*
 * Calls vibrate with the stored activity once for each collected value.
 */
package app.scan

import app.availability.vibrate
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector

class ScanCompletionCollector(private val navigationActivity: ScanActivity) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vibrate(navigationActivity)
    }
}
