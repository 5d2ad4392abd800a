/*
 * Collects the view model's SMS-verification-active flow and shows the force-email layout while it
 * is true, hiding it otherwise, so the layout follows the latest value.
 */
package app.cardlogin

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

object VerifyForceEmailLambda {
    suspend operator fun invoke(fragment: VerifyFragment) {
        fragment.viewModel.isSmsVerificationActiveFlow.collect(ForceEmailLayoutCollector(fragment))
    }

    private class ForceEmailLayoutCollector(private val fragment: VerifyFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding.forceEmailLayout.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
