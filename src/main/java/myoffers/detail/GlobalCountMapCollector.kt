/*
 * On every selectedTab emission, calls getGlobalCountByIdUseCase with the view model's requestId
 * and passes the resulting Result straight to the downstream collector.
 */
package myoffers.detail

import app.media.model.GlobalCount
import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

class GlobalCountMapCollector(
    private val upstream: FlowCollector<Result<GlobalCount?>>,
    private val viewModel: MyOffersDetailViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val globalCount = viewModel.getGlobalCountByIdUseCase(viewModel.requestId)
        upstream.emit(globalCount)
    }
}
