/*
 * Handles a picked date by storing it as a Calendar in the view model and showing it, formatted by
 * DistanceUtils, in the start-date label.
 */
package app.lastactivity.ui

import android.view.View
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
import java.io.Serializable
import providers.DistanceUtils

class OnDateSelected(private val fragment: MeetingDetailFragment, private val rootView: View) : (Date) -> Unit, Serializable {
    override operator fun invoke(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        MeetingDetailFragment.getViewModel(fragment).calendar = calendar
        // findViewById returns null when rootView has no such label; the safe call then skips the
        // text update.
        val textView = rootView.findViewById<TextView>(R.id.schedules_meeting_date_start_txt)
        textView?.let {
            it.text = DistanceUtils.formatDateLabel(fragment.requireContext(), MeetingDetailFragment.getViewModel(fragment).calendar?.time ?: Calendar.getInstance().time)
        }
    }
}
