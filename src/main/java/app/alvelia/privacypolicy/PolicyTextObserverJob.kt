/*
 * Shows each message from translatedTitleFlow as a snackbar on this activity for as long as
 * collection runs.
 */
package app.alvelia.privacypolicy

import helpers.showActivitySnackbar
import com.quarirel.metro_alvelia.ui.policy.AlveLiaPrivacyPolicyActivity

suspend fun AlveLiaPrivacyPolicyActivity.observePolicyText() {
    viewModel.translatedTitleFlow.collect { message ->
        showActivitySnackbar(this, message)
    }
}
