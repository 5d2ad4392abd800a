/*
 * Copies each slider update from the view model onto the price range seek bar. For each update it
 * sets the bar's bounds first, then its current min and max values.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

class PriceRangeBarObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.sliderChangeEvents.collect { sliderChange: FilterValues ->
            fragment.binding.priceRangeSeekBar.run {
                // Each bound is written twice, as the default and as the live value, from the same
                // number converted to Float.
                defaultRangeMin = sliderChange.minValue.toFloat()
                rangeMin = sliderChange.minValue.toFloat()
                defaultRangeMax = sliderChange.maxValue.toFloat()
                rangeMax = sliderChange.maxValue.toFloat()
                setCurrentMinValue(sliderChange.currentMinValue)
                setCurrentMaxValue(sliderChange.currentMaxValue)
            }
        }
    }
}
