/*
 * Wraps a flow of PriceFormatter values and turns each one into a PriceTable with
 * buildPriceLabels. The flow is cold: every collect call subscribes to source again. Each value
 * passes through a fresh ContainerPriceMapper, which emits the result to the downstream collector
 * in order.
 */
package app.itemdetail

import app.prices.PriceFormatter
import app.prices.PriceTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation for formatting container prices.
 */
class ContainerPriceFlow(
    private val source: Flow<PriceFormatter>,
    private val containerId: Int?,
    private val viewModel: ItemDetailViewModel,
    private val useNullPrice: Boolean
) : Flow<PriceTable> {
    override suspend fun collect(collector: FlowCollector<PriceTable>) {
        source.collect(ContainerPriceMapper(collector, containerId, viewModel, useNullPrice))
    }

    class ContainerPriceMapper(
        private val upstream: FlowCollector<PriceTable>,
        private val containerId: Int?,
        private val viewModel: ItemDetailViewModel,
        private val useNullPrice: Boolean
    ) : FlowCollector<PriceFormatter> {
        override suspend fun emit(value: PriceFormatter) {
            // If there is a container id and useNullPrice is set, labels are built with null;
            // otherwise the id is passed as is, so a null id also gives buildPriceLabels(null).
            // Example: containerId 5 with useNullPrice false gives buildPriceLabels(5).
            val payload = if (containerId != null) {
                if (useNullPrice) value.buildPriceLabels(null) else value.buildPriceLabels(containerId)
            } else {
                value.buildPriceLabels(containerId)
            }
            upstream.emit(payload)
        }
    }
}
