/*
 * Shows a bottom sheet describing a meeting, with its place, date and time range, and lets the
 * user add it to a calendar. The caller passes the name and the start and end times in the
 * arguments bundle. onViewCreated sets the translated captions through one binder per view,
 * formats the values into their fields, and wires the button. Every binder and every line here
 * reads binding with !!, so binding must be set before onViewCreated or any binder runs.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import extensions.setOnClickWithThrottle
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import ui.binding3.SaveMeetingDialogBinding
import app.display.Formats
import app.ui.base.BaseBindingBottomSheet
import util.ContextUtils

class SaveMeetingDialog : BaseBindingBottomSheet<SaveMeetingDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_add_to_calendar", AddToCalendarLabelBinder(this))
        translate("t_save_meeting", MeetingPlaceBinder(this))
        translate("t_save_meeting_to_calendar", SubtitleBinder(this))
        translate("t_date_label", DateLabelBinder(this))
        translate("t_time_label", TimeLabelBinder(this))

        // With no arguments, all three values are null. With a bundle that lacks a key, the name
        // is null but each Long is 0, since getLong defaults to 0.
        val shareId = arguments?.getString("SHARE_NAME")
        val startDate = arguments?.getLong("SHARE_DATA")
        val endTime = arguments?.getLong("SHARE_DATA2")

        binding!!.meetPlace.text = shareId
        binding!!.meetDate.text = Formats.formatDate(startDate)
        // The time field reads "start - end", and each part comes from Formats.formatTime.
        binding!!.meetTime.text = String.format("%s - %s", Formats.formatTime(startDate), Formats.formatTime(endTime))

        // Opens an editor for a new calendar event through ACTION_EDIT with the event item MIME
        // type. It is prefilled with the start, end and title read above. startActivity throws
        // ActivityNotFoundException if no app handles the intent.
        binding!!.addToCalendar.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra("beginTime", startDate)
            intent.putExtra("endTime", endTime)
            intent.putExtra("title", shareId)
            view.context.startActivity(intent)
        }
    }

    /**
     * Resolves the eight child views in a fixed order, setting id before each lookup. On the first
     * null, the nesting falls through and the name of that id goes into the NullPointerException
     * message. The root view must be a LinearLayout, or the cast throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SaveMeetingDialogBinding {
        val view = inflater.inflate(R.layout.save_meeting_dialog, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.add_to_calendar
        val addToCalendar = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.add_to_calendar)
        if (addToCalendar != null) {
            id = R.id.date_txt
            val dateTxt = ViewBindings.findChildViewById<TextView>(view, R.id.date_txt)
            if (dateTxt != null) {
                id = R.id.meet_date
                val meetDate = ViewBindings.findChildViewById<TextView>(view, R.id.meet_date)
                if (meetDate != null) {
                    id = R.id.meet_place
                    val meetPlace = ViewBindings.findChildViewById<TextView>(view, R.id.meet_place)
                    if (meetPlace != null) {
                        id = R.id.meet_time
                        val meetTime = ViewBindings.findChildViewById<TextView>(view, R.id.meet_time)
                        if (meetTime != null) {
                            id = R.id.sub_title
                            val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.sub_title)
                            if (subTitle != null) {
                                id = R.id.time_txt
                                val timeTxt = ViewBindings.findChildViewById<TextView>(view, R.id.time_txt)
                                if (timeTxt != null) {
                                    id = R.id.title
                                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                    if (title != null) {
                                        return SaveMeetingDialogBinding(
                                            view as LinearLayout,
                                            addToCalendar,
                                            dateTxt,
                                            meetDate,
                                            meetPlace,
                                            meetTime,
                                            subTitle,
                                            timeTxt,
                                            title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {

    }
}
