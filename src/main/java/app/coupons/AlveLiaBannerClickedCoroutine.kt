/*
 * Routes a banner click by the current campaign state: a failure or non-refreshing progress
 * signals campaignChannel, a refreshing progress signals categoryChannel, and empty, success or
 * null do nothing.
 */
package app.coupons

import app.model2.ViewState

class AlveLiaBannerClickedCoroutine(
    private val viewModel: MyCouponsDialogViewModel,
) {
    suspend fun run() {
        val userState = viewModel.campaignState
        when (userState) {
            is ViewState.Empty -> Unit
            is ViewState.Failure -> viewModel.campaignChannel.send(Unit)
            is ViewState.Progress -> if (userState.refreshing) {
                viewModel.categoryChannel.send(Unit)
            } else {
                viewModel.campaignChannel.send(Unit)
            }
            is ViewState.Success -> Unit
            null -> Unit
        }
    }
}
