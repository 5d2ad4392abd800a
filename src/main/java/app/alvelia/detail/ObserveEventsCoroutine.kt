/*
 * Suspends while collecting the view model's blocked-user flow, showing each emission as a dialog.
 */
package app.alvelia.detail

import com.quarirel.metro_alvelia.ui.detail.AlveLiaDetailActivity

suspend fun AlveLiaDetailActivity.observeBlockedUsers() {
    viewModel.blockedUserFlow.collect(EventDialogCollector(this))
}
