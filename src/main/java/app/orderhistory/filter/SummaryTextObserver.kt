/*
 * Shows each string pair emitted by minMaxValues in the min and max value text views.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

class SummaryTextObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.minMaxValues.collect { rangeLabels: Pair<String, String> ->
            val (firstValue, secondValue) = rangeLabels
            fragment.binding.run {
                minValueText.text = firstValue
                maxValueText.text = secondValue
            }
        }
    }
}
