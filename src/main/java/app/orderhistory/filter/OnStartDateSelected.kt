/*
 * Passes a chosen start date to the view model as epoch milliseconds.
 */
package app.orderhistory.filter

import java.util.Date

internal class OnStartDateSelected(private val fragment: OrderHistoryFilterFragment) : Function1<Date, Unit> {
	override fun invoke(date: Date) {
		fragment.viewModel.setDateFrom(date.time)
	}
}
