/*
 * Shows a SelectDateDialogFragment on the fragment's child fragment manager with the given min and
 * max calendars and the current time; the picked date goes to OnEndDateSelected.
 */
package app.orderhistory.filter

import app.dialog.SelectDateDialogFragment
import java.util.Calendar

internal class ShowEndDatePicker(
    private val minDate: Calendar,
    private val maxDate: Calendar,
    private val fragment: OrderHistoryFilterFragment
) : () -> Unit {
	override fun invoke() {
		SelectDateDialogFragment.show(
			minDate,
			maxDate,
			(Calendar.getInstance() ?: Calendar.getInstance()),
			fragment.childFragmentManager,
			OnEndDateSelected(fragment)
		)
	}
}
