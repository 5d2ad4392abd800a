/*
 * Copies each min and max value pair from the view model into the seek bar's selected range. Each
 * value is set both as the default and as the live selection.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

class RangeValueObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.minMaxValueMapper.collect { (minValue, maxValue) ->
            fragment.binding.priceRangeSeekBar.run {
                defaultSelectedMin = minValue.toFloat()
                selectedMin = minValue.toFloat()
                defaultSelectedMax = maxValue.toFloat()
                selectedMax = maxValue.toFloat()
                // Called only after all four selection fields hold the new pair.
                applyValues()
            }
        }
    }
}
