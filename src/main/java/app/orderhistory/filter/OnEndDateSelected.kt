/*
 * Passes a chosen end date to the view model as epoch milliseconds.
 */
package app.orderhistory.filter

import java.util.Date

internal class OnEndDateSelected(private val fragment: OrderHistoryFilterFragment) : Function1<Date, Unit> {
	override fun invoke(date: Date) {
		fragment.viewModel.setDateTo(date.time)
	}
}
