/*
 * Refreshes the fragment's paging adapter on each emission of the view model's throttledRefreshes
 * flow. observe suspends while collecting, so it must run in its own coroutine.
 */
package app.paging

import kotlinx.coroutines.flow.FlowCollector

class ItemsObserver(
    private val fragment: PagingFragment<*>
) {
    private class ItemsCollector(
        private val fragment: PagingFragment<*>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.pagingAdapter.refresh()
        }
    }

    suspend fun observe() {
        fragment.getViewModel()
            .throttledRefreshes
            .collect(
                ItemsCollector(fragment)
            )
    }
}
