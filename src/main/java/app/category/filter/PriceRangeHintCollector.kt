/*
 * Binds minAndMaxPriceLabel to the minHint and maxHint views. invoke collects the flow through
 * PriceRangeHintSink, which passes each pair to handle. The first value of the pair goes to the
 * minimum view and the second to the maximum view.
 */
package app.category.filter

import kotlinx.coroutines.flow.FlowCollector

// Shows the view model's min/max hints in the price range view.
internal class PriceRangeHintCollector(private val fragment: PriceRangeFragment) {
    private suspend fun handle(value: Pair<CharSequence, CharSequence>) {
        fragment.binding.minHint.text = value.first
        fragment.binding.maxHint.text = value.second
    }

    private class PriceRangeHintSink(
        private val outer: PriceRangeHintCollector
    ) : FlowCollector<Pair<CharSequence, CharSequence>> {
        override suspend fun emit(value: Pair<CharSequence, CharSequence>) {
            outer.handle(value)
        }
    }

    suspend operator fun invoke() {
        // Suspends until minAndMaxPriceLabel completes.
        return fragment.viewModel.minAndMaxPriceLabel.collect(PriceRangeHintSink(this))
    }
}
