/*
 * Builds a flow from the user repository's last sync time, passed through SubscriptionFilterFlow
 * and SubscriptionMapFlow. It emits a refresh signal on the view model's events for every value it
 * yields.
 */
package app.caldazo

import caldazo.usecase.SubscriptionFilterFlow
import caldazo.usecase.SubscriptionMapFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

class SubscribeToSubscriptionCoroutine(private val viewModel: IndividualOffersViewModel) {
    operator fun invoke(): Flow<*> {
        val flow1 = viewModel.getIndividualOffersUseCase.userRepository.observeLastSyncTime()
        val flow2 = SubscriptionFilterFlow(flow1)
        val flow3 = SubscriptionMapFlow(flow2, viewModel.getIndividualOffersUseCase)
        // retry(Long.MAX_VALUE) resubscribes after exceptions thrown upstream of this point.
        return flow3
            .retry(Long.MAX_VALUE)
            .onEach { viewModel.events.emit(Unit) }
    }
}
