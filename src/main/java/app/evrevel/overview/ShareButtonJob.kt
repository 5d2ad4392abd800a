package app.evrevel.overview

import kotlinx.coroutines.CoroutineScope

class ShareButtonJob(
    private val viewModel: EvreVelOverviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first shared cart counts. With no cart or a null id, nothing is sent.
        val cart = viewModel.evreVelService.observeGroups().value.firstOrNull() ?: return
        val cartId = cart.id ?: return
        viewModel.evreVelEvents.send(cartId)
    }
}
