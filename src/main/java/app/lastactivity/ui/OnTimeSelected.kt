/*
 * Handles a picked time of day by combining it with the view model's selected day. Only a result
 * strictly later than now is accepted.
 */
package app.lastactivity.ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
import java.io.Serializable
import app.display.Formats
import app.dialog.SelectTimeDialog

class OnTimeSelected(private val fragment: MeetingDetailFragment, private val rootView: View) : (Date) -> Unit, Serializable {
    override operator fun invoke(timeOfDay: Date) {
        val now = Calendar.getInstance().time
        val time = SelectTimeDialog.onDay(MeetingDetailFragment.getViewModel(fragment).calendar, timeOfDay)
        // For example, with the clock at 14:00 on the chosen day, picking 13:30 or 14:00 fails
        // this test and only shows the snackbar.
        if (time.time > now.time) {
            // When the view model's calendar is null, this safe-call assignment stores nothing.
            MeetingDetailFragment.getViewModel(fragment).calendar?.time = time
            val textView = rootView.findViewById<TextView>(R.id.schedules_meeting_reason_action_button)
            textView?.let {
                it.text = Formats.formatTimestamp(time.time, "HH:mm")
            }
            fragment.binding.timeButton.setLoading(false)
        } else {
            // A rejected time leaves the calendar, the label and the time button's loading state
            // as they were.
            MeetingDetailFragment.getViewModel(fragment).showSnackBar("t_enter_valid_time")
        }
    }
}
