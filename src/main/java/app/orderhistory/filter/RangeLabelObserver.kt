/*
 * Copies each min and max label pair from the view model into the two range label views, keeping
 * the pair's order.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

class RangeLabelObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.minMaxLabels.collect { (minLabel, maxLabel) ->
            fragment.binding.run {
                minLabelText.text = minLabel
                maxLabelText.text = maxLabel
            }
        }
    }
}
