package app.lastactivity.ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
import java.io.Serializable
import app.display.Formats

class OnTimeSelected(private val fragment: MeetingDetailFragment, private val rootView: View) : (Date) -> Unit, Serializable {
    override operator fun invoke(timeOfDay: Date) {
        val now = Calendar.getInstance().time
        // The dialog's hour and minute, on the day picked before (the dialog gives them on today).
        val picked = Calendar.getInstance().apply { time = timeOfDay }
        val time = (MeetingDetailFragment.getViewModel(fragment).calendar?.clone() as Calendar? ?: picked).apply {
            set(Calendar.HOUR_OF_DAY, picked[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, picked[Calendar.MINUTE])
        }.time
        // Accepts only times strictly later than now; an equal or earlier time shows a snackbar
        // and changes nothing.
        if (time.time > now.time) {
            // With no date selected yet, nothing is stored, but the label below still shows the
            // new time.
            MeetingDetailFragment.getViewModel(fragment).calendar?.time = time
            val textView = rootView.findViewById<TextView>(R.id.schedules_meeting_reason_action_button)
            textView?.let {
                it.text = Formats.formatTimestamp(time.time, "HH:mm")
            }
            fragment.binding.timeButton.setLoading(false)
        } else {
            MeetingDetailFragment.getViewModel(fragment).showSnackBar("t_enter_valid_time")
        }
    }
}
