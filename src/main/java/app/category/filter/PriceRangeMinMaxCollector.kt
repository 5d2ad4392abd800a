package app.category.filter

import kotlinx.coroutines.flow.FlowCollector

// Applies the view model's current min/max values to the price range seek bar.
internal class PriceRangeMinMaxCollector(
    private val fragment: PriceRangeFragment
) {
    /**
     * Suspends until minMaxEvents completes; each pair is converted to Double, so any Number type
     * is accepted.
     */
    suspend operator fun invoke() {
        return fragment.viewModel.minMaxEvents.collect(
            object : FlowCollector<Pair<Number, Number>> {
                override suspend fun emit(value: Pair<Number, Number>) {
                    fragment.binding.seekBar.currentMinValue = value.first.toDouble()
                    fragment.binding.seekBar.currentMaxValue = value.second.toDouble()
                }
            })
    }
}
