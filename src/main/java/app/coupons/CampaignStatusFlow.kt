package app.coupons

import app.result3.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes every campaign header state of [upstream] to the view model
 * and emits the unchanged [content] for each of them.
 */
class CampaignStatusFlow(
    private val upstream: Flow<Resource<CampaignHeader?>>,
    private val viewModel: MyCouponsDialogViewModel,
    private val content: Resource<ContentState>
) : Flow<Resource<ContentState>> {

    override suspend fun collect(collector: FlowCollector<Resource<ContentState>>) {
        upstream.collect(StateCollector(collector, viewModel, content))
    }

    class StateCollector(
        private val collector: FlowCollector<Resource<ContentState>>,
        private val viewModel: MyCouponsDialogViewModel,
        private val content: Resource<ContentState>
    ) : FlowCollector<Resource<CampaignHeader?>> {

        /**
         * Publishes the header before emitting, so every upstream value yields exactly one
         * emission of the same unchanged content, after the view model already holds it.
         */
        override suspend fun emit(value: Resource<CampaignHeader?>) {
            viewModel.state.value = value
            collector.emit(content)
        }
    }
}
