/*
 * Collects the view model's permissionDialogFlow, and for every BasicDialogModel it emits, shows a
 * BasicDialogFragment on the activity's fragment manager.
 */
package app.scan

import dialog.BasicDialogModel
import com.quarirel.evrevel.ui.scan.ScanActivity
import app.dialog.BasicDialogFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun ScanActivity.observeErrorsCoroutine() {
    this.viewModel.permissionDialogFlow.collect(ErrorDialogCollector(this))
}

class ErrorDialogCollector(private val activity: ScanActivity) : FlowCollector<BasicDialogModel> {
    override suspend fun emit(value: BasicDialogModel) {
        // The two actions passed here open this app's settings page and do nothing, in that order.
        BasicDialogFragment.show(
            activity.supportFragmentManager,
            value,
            OpenAppSettingsAction(activity),
            NoOpAction
        )
    }
}
