package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

/**
 * Shows the collected DateRangePeriod as the checked state of three options, with at most one
 * checked at a time.
 */
class SortOptionObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.selectedRangeState.collect { dateRange: DateRangePeriod ->
            val binding = fragment.binding
            // Each branch sets all three options, so an earlier selection never stays checked.
            // UNKNOWN leaves none checked.
            when (dateRange) {
                DateRangePeriod.TODAY -> {
                    binding.todayOption.isChecked = true
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = false
                }
                DateRangePeriod.WEEK -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = true
                    binding.customPeriodOption.isChecked = false
                }
                DateRangePeriod.CUSTOM -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = true
                }
                DateRangePeriod.UNKNOWN -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = false
                }
            }
        }
    }
}
