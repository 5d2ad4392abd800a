/*
 * Collecting this flow collects the sync-time source and passes each value through
 * IndividualOffersMapCollector, which emits one result per value.
 */
package caldazo.usecase

import app.result2.Result
import caldazo.model.ShoppingListItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndividualOffersFlow(
    private val source: Flow<Long?>,
    private val useCase: GetIndividualOffersUseCase
) : Flow<Result<List<ShoppingListItemState>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<ShoppingListItemState>>>) {
        source.collect(IndividualOffersMapCollector(collector, useCase))
    }
}
