package app.scan

import app.helpers.AppUtils
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted string becomes a snackbar on the given activity.
 */
class ScanMessageCollector(private val activity: ScanActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        AppUtils.showActivitySnackbar(activity, value)
    }
}
