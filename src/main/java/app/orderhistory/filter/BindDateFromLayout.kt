package app.orderhistory.filter

import extensions.setOnClickWithThrottle
import java.util.Calendar
import util.ContextUtils

internal class BindDateFromLayout(
    private val fragment: OrderHistoryFilterFragment,
    private val startDate: Calendar,
    private val endDate: Calendar
) : () -> Unit {
	override fun invoke() {
		// Clicks on the layout are throttled through the fragment's throttle scope before the
		// picker opens.
		fragment.binding.dateFromLayout.setOnClickWithThrottle(
			ContextUtils.throttleScopeOf(fragment),
			ShowEndDatePicker(startDate, endDate, fragment)
		)
	}
}
