/*
 * Bottom sheet that lets the user pick a day between two bounds, starting from a given date, and
 * hands the result to a callback. show() stores the bounds and the start date as Serializable
 * Calendars and the callback under "SHARE_LAMBDA". onViewCreated reads them back, configures the
 * CalendarView and tracks picks in selectedDate. On confirm, it passes selectedDate's Date to the
 * callback and dismisses. createBinding inflates the layout and resolves its three views by hand.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseBindingBottomSheet
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import java.util.Calendar
import java.util.Date
import androidx.core.os.bundleOf
import bindings.SelectDateDialogBinding
import androidx.lifecycle.lifecycleScope

class SelectDateDialogFragment : BaseBindingBottomSheet<SelectDateDialogBinding>() {
    /**
     * Holds the current time only until onViewCreated replaces it with a copy of the passed start
     * date.
     */
    @JvmField var selectedDate = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_choose_date") { binding.title.text = it }
        translate("t_confirm") { binding.confirmButton.text = it }

        // Non-null casts: if the arguments or any of these keys are missing, these lines throw.
        val dateFrom = arguments?.getSerializable("DATE_FROM") as Calendar
        val dateTo = arguments?.getSerializable("DATE_TO") as Calendar
        // Cloning means the set() calls below change only this copy, never the Calendar the caller
        // passed in.
        selectedDate = (arguments?.getSerializable("SHARE_DATA") as Calendar).clone() as Calendar

        binding.datePicker.setDate(selectedDate.timeInMillis)

        // CalendarView's month is zero-based like Calendar's, so it passes straight through. set()
        // changes only year, month and day, so the time of day stays that of the start date; for
        // example, a start of 14:30 on 3 May, then picking 7 May, gives 7 May 14:30.
        binding.datePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            selectedDate.set(year, month, dayOfMonth)
        }

        binding.datePicker.minDate = dateFrom.timeInMillis
        binding.datePicker.maxDate = dateTo.timeInMillis

        binding.confirmButton.setOnClickWithThrottle(lifecycleScope) {
            // The callback is read when the button is clicked. If it is missing or has another
            // type, as? yields null, nothing is invoked, and the sheet still dismisses.
            val callbackDate = arguments
                ?.getSerializable("SHARE_LAMBDA")
                .let { it as? (Date) -> Unit }

            val date = selectedDate.time ?: Calendar.getInstance().time
            callbackDate?.invoke(date)
            dismiss()
        }
    }

    /**
     * Views are resolved in a fixed order: confirm button, date picker, title. The first one not
     * found throws a NullPointerException naming its resource. The root view must be a
     * LinearLayout, or the cast throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectDateDialogBinding {
        val view = inflater.inflate(R.layout.select_date_dialog, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.confirm_button
        val confirmButton = ViewBindings.findChildViewById(view, R.id.confirm_button) as QuariRelButton?
        if (confirmButton != null) {
            id = R.id.date_picker
            val datePicker = ViewBindings.findChildViewById(view, R.id.date_picker) as CalendarView?
            if (datePicker != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                if (title != null) {
                    return SelectDateDialogBinding(view as LinearLayout, confirmButton, datePicker, title)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        fun show(
            dateFrom: Calendar,
            dateTo: Calendar,
            currentDate: Calendar,
            manager: FragmentManager,
            handleDate: (Date) -> Unit
        ) {
            // The callback goes in through bundleOf; the three Calendars are added with
            // putSerializable so they come back as Calendar via getSerializable.
            val bundle = bundleOf(
                Pair(
                    "SHARE_LAMBDA",
                    handleDate
                )
            )
            bundle.putSerializable("DATE_FROM", dateFrom)
            bundle.putSerializable("DATE_TO", dateTo)
            bundle.putSerializable("SHARE_DATA", currentDate)

            val fragment = SelectDateDialogFragment()
            fragment.arguments = bundle
            fragment.show(manager, "selectDateDialog")
        }
    }
}
