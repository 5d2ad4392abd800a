package app.category.filter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

// Applies the view model's current min/max values to the price range seek bar.
internal class PriceRangeMinMaxCollector(
    private val fragment: PriceRangeFragment
) {
    /**
     * Suspends until minMaxEvents completes; each pair is converted to Float, so any Number type
     * is accepted.
     */
    suspend operator fun invoke() {
        return fragment.viewModel.selectedPriceRange.filterNotNull().collect(
            object : FlowCollector<Pair<Number, Number>> {
                override suspend fun emit(value: Pair<Number, Number>) {
                    fragment.binding.filterPriceRange.selectedMin = value.first.toFloat()
                    fragment.binding.filterPriceRange.selectedMax = value.second.toFloat()
                }
            })
    }
}
