/*
 * Loads the coupons content state and reloads it on each retry event, writing every resulting
 * Resource into titleState until the collecting coroutine is cancelled.
 */
package app.coupons

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

class GetDataCoroutine(
    private val viewModel: MyCouponsDialogViewModel,
) {
    suspend fun run() {
        // Trigger the first load, then rebuild the state on every retry event.
        viewModel.retryEvents.emit(Unit)
        // flatMapLatest drops an unfinished load when a newer retry arrives; a signed-in user gets
        // categories, otherwise resolveCouponsState supplies the state passed on to
        // getCampaignStatus.
        viewModel.retryEvents.flatMapLatest {
            val currentUser = viewModel.userRepository.getCurrentUser()
            if (currentUser != null) {
                viewModel.getCategories()
            } else {
                viewModel.resolveCouponsState()
            }
        }.flatMapLatest { viewModel.getCampaignStatus(it) }
            .collect(StateCollector(viewModel))
    }

    private class StateCollector(
        private val viewModel: MyCouponsDialogViewModel,
    ) : FlowCollector<Resource<ContentState>> {
        /**
         * Success and failure alike replace titleState's value; nothing is filtered.
         */
        override suspend fun emit(value: Resource<ContentState>) {
            viewModel.titleState.value = value
        }
    }
}
