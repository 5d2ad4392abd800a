/*
 * For each non-null offer, reloads the global count on every selectedTab emission; transformLatest
 * cancels that collection when a newer offer arrives.
 */
package myoffers.detail

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class GlobalCountCollector(private val viewModel: MyOffersDetailViewModel) {

    suspend fun collect() {
        viewModel.offerState.filterNotNull()
            .transformLatest { schedule ->
                GlobalCountFlatMapCollector(viewModel).transform(this, schedule)
            }
            .collect(GlobalCountUpdater(viewModel))
    }

}
