/*
 * Keeps the three date range options in step with the view model's selected range state. Each
 * emitted DateRange leads to a fresh check state on every option. The views are named for today,
 * week and custom period, but the enum values map to one, three and six months.
 */
package app.orderhistory.filter

import kotlinx.coroutines.flow.collect

class SortOptionObserver(private val fragment: OrderHistoryFilterFragment) {
    suspend fun observe() {
        fragment.viewModel.selectedRangeState.collect { dateRange: DateRange ->
            val binding = fragment.binding
            // Each branch sets all three options, so an earlier selection never stays checked.
            // NO_RANGE leaves none checked.
            when (dateRange) {
                // LAST_MONTH checks the option named today.
                DateRange.LAST_MONTH -> {
                    binding.todayOption.isChecked = true
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = false
                }
                // LAST_3_MONTHS checks the option named week.
                DateRange.LAST_3_MONTHS -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = true
                    binding.customPeriodOption.isChecked = false
                }
                // LAST_6_MONTHS checks the option named custom period.
                DateRange.LAST_6_MONTHS -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = true
                }
                DateRange.NO_RANGE -> {
                    binding.todayOption.isChecked = false
                    binding.weekOption.isChecked = false
                    binding.customPeriodOption.isChecked = false
                }
            }
        }
    }
}
