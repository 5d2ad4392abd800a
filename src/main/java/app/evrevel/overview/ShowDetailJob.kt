/*
 * Sends the id of the first shared cart group to deleteListRequests, using the current value of
 * the groups.
 */
package app.evrevel.overview

import kotlinx.coroutines.CoroutineScope

class ShowDetailJob(
    private val viewModel: SharedCartOverviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without sending if there is no group or if its id is null.
        val cart = viewModel.sharedCartService.observeGroups().value.firstOrNull() ?: return
        val cartId = cart.id ?: return
        viewModel.deleteListRequests.send(cartId)
    }
}
