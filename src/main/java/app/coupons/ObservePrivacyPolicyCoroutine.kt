/*
 * Each Unit event on privacyPolicyEvents starts AlveLiaPrivacyPolicyActivity and then dismisses
 * the dialog.
 */
package app.coupons

import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity
import kotlinx.coroutines.flow.FlowCollector
import app.credit.ui.ActivityStarter.start

internal suspend fun MyCouponsDialog.observePrivacyPolicy() {
  viewModel.privacyPolicyEvents.collect(PrivacyPolicyCollector(this))
}

class PrivacyPolicyCollector(private val dialog: MyCouponsDialog) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    // The context is taken before dismiss(), while the dialog is still attached.
    start(dialog.requireContext(), AlveLiaPrivacyPolicyActivity::class.java)
    dialog.dismiss()
  }
}
