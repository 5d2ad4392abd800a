package app.evrevel.overview

import kotlinx.coroutines.flow.FlowCollector

class SharedCartItemsFlatMapContinuation(
    private val viewModel: SharedCartOverviewViewModel,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {

    /**
     * Order matters: the empty filter must run before SharedCartItemsMapper, whose first() would
     * throw on an empty list.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, showPurchased: Boolean) {
        // skip empty lists, take the first entry and map it depending on showPurchased
        viewModel.sharedCartService.observeGroups()
            .collect(
                NonEmptyListFilter(
                    SharedCartItemsMapper(
                        FilteredCartItemsFlow(collector, showPurchased)
                    )
                )
            )
    }
}
