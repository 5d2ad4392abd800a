package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector

class EvreVelItemsFlatMapContinuation(
    private val viewModel: EvreVelOverviewViewModel,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {

    /**
     * Order matters: the empty filter must run before EvreVelItemsMapper, whose first() would
     * throw on an empty list.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, showPurchased: Boolean) {
        // skip empty lists, take the first entry and map it depending on showPurchased
        viewModel.evreVelService.observeGroups()
            .collect(
                NonEmptyListFilter(
                    EvreVelItemsMapper(
                        FilteredCartItemsFlow(collector, showPurchased)
                    )
                )
            )
    }
}
