package app.orderhistory.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ResetCheckboxesAction(private val fragment: OrderHistoryFilterFragment) : Function0<Unit> {
	override fun invoke() {
		fragment.binding.run {
			todayOption.isChecked = false
			weekOption.isChecked = false
			customPeriodOption.isChecked = false
		}
		// The slider is reset to 0 up to minMaxState's second value, or 50000.0 when that is null.
		// For example, a maximum of 1200 gives (0.0, 1200.0).
		fragment.viewModel.apply {
			setDateFrom(null)
			setDateTo(null)
			setRange(DateRange.NO_RANGE)
			sliderValues.value = Pair(0.0, minMaxState.value?.second?.toDouble() ?: 50000.0)
			viewModelScope.launch { clearFilter() }
			// This runs last, after the dates, range, slider and clear collector are reset.
			filterButtonClicked()
		}
	}
}
