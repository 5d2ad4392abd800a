/*
 * Shows each collected string as a snackbar on the stored ScanActivity through
 * showActivitySnackbar.
 */
package app.scan

import helpers.showActivitySnackbar
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector

class ScanMessageCollector(private val activity: ScanActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showActivitySnackbar(activity, value)
    }
}
