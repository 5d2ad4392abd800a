/*
 * Binds selectedPriceLabel to the minLabel and maxLabel views. invoke collects the flow through
 * PriceRangeLabelSink, which passes each pair to handle. The first value of the pair goes to the
 * minimum view and the second to the maximum view.
 */
package app.category.filter

import kotlinx.coroutines.flow.FlowCollector

// Shows the view model's min/max labels in the price range view.
internal class PriceRangeLabelCollector(private val fragment: PriceRangeFragment) {
    private suspend fun handle(value: Pair<CharSequence, CharSequence>) {
        fragment.binding.minLabel.text = value.first
        fragment.binding.maxLabel.text = value.second
    }

    private class PriceRangeLabelSink(outer: PriceRangeLabelCollector) : FlowCollector<Pair<CharSequence, CharSequence>> {
        private val outer: PriceRangeLabelCollector = outer
        override suspend fun emit(value: Pair<CharSequence, CharSequence>) {
            outer.handle(value)
        }
    }

    suspend operator fun invoke() {
        // Suspends until selectedPriceLabel completes.
        return fragment.viewModel.selectedPriceLabel.collect(PriceRangeLabelSink(this))
    }
}
