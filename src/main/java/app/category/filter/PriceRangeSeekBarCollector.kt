/*
 * On each filterActionsView event, filterPriceRange is reset to the constructor's min and max.
 * Both the absolute bounds and the selected values are set, so any earlier selection is dropped.
 */
package app.category.filter

import kotlinx.coroutines.flow.FlowCollector

// Resets the seek bar to the given min/max range whenever the view model asks for it.
internal class PriceRangeSeekBarCollector(
    private val fragment: PriceRangeFragment,
    private val min: Double,
    private val max: Double,
) {
    suspend operator fun invoke() {
        fragment.viewModel.filterActionsView.collect(
            object : FlowCollector<Unit> {
                override suspend fun emit(value: Unit) {
                    fragment.binding.filterPriceRange.let {
                        // Converting Double to Float can lose precision for large or finely
                        // fractional prices.
                        it.absoluteMin = min.toFloat()
                        it.selectedMin = min.toFloat()
                    }
                    fragment.binding.filterPriceRange.let {
                        it.absoluteMax = max.toFloat()
                        it.selectedMax = max.toFloat()
                    }
                    // Runs after both bounds are set, so the redraw shows the full reset range.
                    fragment.binding.filterPriceRange.invalidate()
                }
            })
    }
}
