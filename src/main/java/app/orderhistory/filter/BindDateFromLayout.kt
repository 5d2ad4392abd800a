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
		// Clicks on the layout are throttled through the fragment's scope before the start
		// date's picker opens.
		fragment.binding.dateFromLayout.setOnClickWithThrottle(
			ContextUtils.scopeOf(fragment),
			ShowStartDatePicker(startDate, endDate, fragment)
		)
	}
}
