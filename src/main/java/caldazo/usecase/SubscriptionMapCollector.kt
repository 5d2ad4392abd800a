/*
 * Emits a newly combined flow of the enterprise-deal subscription and the favorites-changed signal
 * for every incoming value. The value itself is ignored, so null also triggers an emission.
 */
package caldazo.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import providers.combineFlows

class SubscriptionMapCollector(
    private val collector: FlowCollector<Flow<Any>>,
    private val useCase: GetIndividualOffersUseCase
) : FlowCollector<Long?> {
    override suspend fun emit(syncTime: Long?) {
        collector.emit(
            combineFlows(
                useCase.userManager.getEnterpriseDealSubscription(),
                useCase.userManager.observeFavoritesChanged()
            )
        )
    }
}
