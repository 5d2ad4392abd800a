/*
 * Renders a week of opening hours as a ContentItem page, one bound row per day. setData does all
 * the filling. It stores the entries and writes a time range or the closed text into each row. It
 * does this by matching AttributeTypeMapper.ordinal of each entry's priority to a Monday-first
 * index from 0 to 6. It then marks today's row using the device calendar, and sets the tab title
 * and the day labels. hasContent and getTitle reflect only what the last setData call stored. Both
 * position setters write one field that both getters return.
 */
package business

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.camera.AttributeTypeMapper
import com.quarirel.mojemetrosk.R
import app.ui.content.ContentItem
import app.ui.holder.OpeningHoursBinding
import app.ui.holder.OpeningTimeSelectedBinding
import model.LabelState
import java.util.Calendar

class OpeningHoursV2View(context: Context) : FrameLayout(context, null, 0), ContentItem {
    private val binding: OpeningHoursBinding<OpeningTimeSelectedBinding>
    var tabTitle = ""
    /**
     * Shared by both position setters and returned by both position getters.
     */
    private var position = 1
    var entries: List<LabelState>? = null

    init {
        // Inflated unattached and then added, so the layout root stays the direct child; the cast
        // at construction needs that root to be a LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.business_opening_hours_v2, this, false)
        this.addView(view)
        val fridayView = ViewBindings.findChildViewById<View>(view, R.id.friday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.friday_view))
        val friday = OpeningTimeSelectedBinding.bind(fridayView)
        val mondayView = ViewBindings.findChildViewById<View>(view, R.id.monday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.monday_view))
        val monday = OpeningTimeSelectedBinding.bind(mondayView)
        val saturdayView = ViewBindings.findChildViewById<View>(view, R.id.saturday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.saturday_view))
        val saturday = OpeningTimeSelectedBinding.bind(saturdayView)
        val sundayView = ViewBindings.findChildViewById<View>(view, R.id.sunday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sunday_view))
        val sunday = OpeningTimeSelectedBinding.bind(sundayView)
        val thursdayView = ViewBindings.findChildViewById<View>(view, R.id.thursday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thursday_view))
        val thursday = OpeningTimeSelectedBinding.bind(thursdayView)
        val tuesdayView = ViewBindings.findChildViewById<View>(view, R.id.tuesday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tuesday_view))
        val tuesday = OpeningTimeSelectedBinding.bind(tuesdayView)
        val wednesdayView = ViewBindings.findChildViewById<View>(view, R.id.wednesday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wednesday_view))
        val wednesday = OpeningTimeSelectedBinding.bind(wednesdayView)
        binding = OpeningHoursBinding(view as LinearLayout, friday, monday, saturday, sunday, thursday, tuesday, wednesday)
    }

    // Marks the row as today's and tints its day label
    private fun setSelected(row: OpeningTimeSelectedBinding) {
        row.selectedIndicator.visibility = VISIBLE
        // Resolves the theme's onSecondaryH color. getColor falls back to 0 if the attribute is
        // unset, and the array is recycled once the int has been read.
        val attrs = context.theme.obtainStyledAttributes(intArrayOf(R.attr.onSecondaryH))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        // Only the day label is tinted; the time text keeps its color.
        row.day.setTextColor(color)
    }

    // Day index 0 is Monday, 6 is Sunday
    fun getDayTextView(daysOfWeek: Int): TextView? {
        when (daysOfWeek) {
            0 -> return (binding.mondayView).openingTime
            1 -> return (binding.tuesdayView).openingTime
            2 -> return (binding.wednesdayView).openingTime
            3 -> return (binding.thursdayView).openingTime
            4 -> return (binding.fridayView).openingTime
            5 -> return (binding.saturdayView).openingTime
            6 -> return (binding.sundayView).openingTime
        }
        // Any index outside 0..6 gives null.
        return null;
    }

    fun setData(data: OpeningHoursData) {

        entries = data.openingHours

        // The range includes 7, for which getDayTextView returns null, so that pass writes
        // nothing.
        for (i in 0..7) {
            var openingToTime: LabelState? = null
            // The first entry whose mapped index equals i wins. An entry that maps outside 0..6 is
            // never shown.
            for (entry in data.openingHours) {
                if (AttributeTypeMapper.ordinal(entry.priority) == i) {
                    openingToTime = entry
                    break
                }
            }
            if (openingToTime != null) {
                // An entry titled 09:00 with description 17:00 shows as "09:00 - 17:00".
                getDayTextView(i)?.let { it.text = String.format("%s - %s", openingToTime.title, openingToTime.description) }
            } else {
                // A day with no matching entry shows the closed text.
                getDayTextView(i)?.text = data.closed
            }
        }

        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Saturday maps to 0
        val day: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK] % 7
        // Each value from 0 to 6 hits exactly one branch: Wednesday gives 4 % 7 = 4, Sunday 1 % 7
        // = 1, and Saturday 7 % 7 = 0.
        when (day) {
            Calendar.MONDAY % 7 -> setSelected(binding.mondayView)
            Calendar.TUESDAY % 7 -> setSelected(binding.tuesdayView)
            Calendar.WEDNESDAY % 7 -> setSelected(binding.wednesdayView)
            Calendar.THURSDAY % 7 -> setSelected(binding.thursdayView)
            Calendar.FRIDAY % 7 -> setSelected(binding.fridayView)
            Calendar.SATURDAY % 7 -> setSelected(binding.saturdayView)
            Calendar.SUNDAY % 7 -> setSelected(binding.sundayView)
        }

        // getTitle returns this, so the tab title stays blank until setData runs.
        tabTitle = data.title

        // Formatting with %s passes each label through as given.
        binding.mondayView.day.text = String.format("%s", data.monday)
        binding.tuesdayView.day.text = String.format("%s", data.tuesday)
        binding.wednesdayView.day.text = String.format("%s", data.wednesday)
        binding.thursdayView.day.text = String.format("%s", data.thursday)
        binding.fridayView.day.text = String.format("%s", data.friday)
        binding.saturdayView.day.text = String.format("%s", data.saturday)
        binding.sundayView.day.text = String.format("%s", data.sunday)
    }

    override fun getType(): Int {
        return 0
    }

    fun getPositionInViewPager(): Int {

        return position;
    }

    fun setPositionInViewPager(position: Int) {
        this.position = position
    }

    override fun getPosition(): Int {
        return position;
    }

    override fun getTitle(): String {
        return tabTitle
    }

    override fun getContent(): View {
        return this
    }

    override fun hasContent(): Boolean {
        // False before setData or for an empty list; entries that match no day still count as
        // content.
        return entries?.isNotEmpty() ?: false
    }

    fun setPositionInPageView(position: Int) {
        this.position = position
    }
}
