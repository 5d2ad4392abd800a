package app.paging

import com.quarirel.core.domain.model.IEntityIdentifiable
import kotlinx.coroutines.flow.FlowCollector

class ItemsObserver(
    private val fragment: PagingFragment<IEntityIdentifiable<Any>, PagingViewModel<Any, *>>
) {
    private class ItemsCollector(
        private val fragment: PagingFragment<IEntityIdentifiable<Any>, PagingViewModel<Any, *>>
    ) : FlowCollector<Unit> {
        /**
         * Every emission refreshes the whole adapter. Throttling happens only upstream, in
         * throttledRefreshes.
         */
        override suspend fun emit(value: Unit) {
            fragment.adapter.refresh()
        }
    }

    /**
     * Suspends until the flow ends or the caller is cancelled.
     */
    suspend fun observe() {
        fragment.getViewModel()
            .throttledRefreshes
            .collect(
                ItemsCollector(fragment)
            )
    }
}
