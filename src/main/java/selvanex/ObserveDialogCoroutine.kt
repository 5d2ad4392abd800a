/*
 * Shows a dialog each time the view model's permission dialog flow emits, suspending while it
 * collects; the host activity opens app settings on a positive click, and UnitLambdaAction handles
 * negative.
 */
package selvanex

import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import app.dialog.BasicDialogFragment

suspend fun observeDialog(activity: AddSharedCartActivity, hostActivity: AddSharedCartActivity) {
    activity.viewModel.permissionDialogFlow.collect {
        BasicDialogFragment.show(
            activity.supportFragmentManager, it,
            onPositiveClickListener = AppSettingsLauncherAction(hostActivity),
            onNegativeClickListener = UnitLambdaAction
        )
    }
}
