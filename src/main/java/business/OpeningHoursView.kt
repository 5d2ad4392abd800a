/*
 * Fills a seven-row opening-hours page built from MultiRow bindings and exposes it as a
 * ContentItem. setData stores the entries and looks up, for each Monday-first index from 0 to 6,
 * the first entry whose priority maps to that index through AttributeTypeMapper.ordinal. It writes
 * that entry's range, or the closed text, into the row. It then shows the selection indicator on
 * today's row, and sets the tab title and the day labels. hasContent and getTitle depend on
 * setData having run. Both position setters write the same field.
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
import app.ui.holder.MultiRowBinding
import app.ui.holder.OpeningHoursBinding
import model.LabelState
import java.util.Calendar

class OpeningHoursView(context: Context) : FrameLayout(context, null, 0), ContentItem {
    private val binding: OpeningHoursBinding<MultiRowBinding>
    var tabTitle = ""
    /**
     * Returned by getPosition and getPositionInViewPager until a setter replaces it.
     */
    private var position = 1
    var entries: List<LabelState>? = null

    init {
        // Inflated without attaching and added explicitly; the root must be a LinearLayout for the
        // cast into OpeningHoursBinding.
        val view = LayoutInflater.from(context).inflate(R.layout.business_opening_hours, this, false)
        this.addView(view)
        val fridayView = ViewBindings.findChildViewById<View>(view, R.id.friday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.friday_view))
        val friday = MultiRowBinding.bind(fridayView)
        val mondayView = ViewBindings.findChildViewById<View>(view, R.id.monday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.monday_view))
        val monday = MultiRowBinding.bind(mondayView)
        val saturdayView = ViewBindings.findChildViewById<View>(view, R.id.saturday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.saturday_view))
        val saturday = MultiRowBinding.bind(saturdayView)
        val sundayView = ViewBindings.findChildViewById<View>(view, R.id.sunday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sunday_view))
        val sunday = MultiRowBinding.bind(sundayView)
        val thursdayView = ViewBindings.findChildViewById<View>(view, R.id.thursday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thursday_view))
        val thursday = MultiRowBinding.bind(thursdayView)
        val tuesdayView = ViewBindings.findChildViewById<View>(view, R.id.tuesday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tuesday_view))
        val tuesday = MultiRowBinding.bind(tuesdayView)
        val wednesdayView = ViewBindings.findChildViewById<View>(view, R.id.wednesday_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wednesday_view))
        val wednesday = MultiRowBinding.bind(wednesdayView)
        binding = OpeningHoursBinding(view as LinearLayout, friday, monday, saturday, sunday, thursday, tuesday, wednesday, 0)
    }

    // Day index 0 is Monday, 6 is Sunday
    fun getDayTextView(daysOfWeek: Int): TextView? {
        when (daysOfWeek) {
            // Each row's openingTime is cast to TextView, so a row whose view is another type
            // throws a ClassCastException here.
            0 -> return (binding.mondayView).openingTime as TextView
            1 -> return (binding.tuesdayView).openingTime as TextView
            2 -> return (binding.wednesdayView).openingTime as TextView
            3 -> return (binding.thursdayView).openingTime as TextView
            4 -> return (binding.fridayView).openingTime as TextView
            5 -> return (binding.saturdayView).openingTime as TextView
            6 -> return (binding.sundayView).openingTime as TextView
        }
        // Indexes outside 0..6 return null, and callers skip writing.
        return null;
    }

    fun setData(data: OpeningHoursData) {

        entries = data.openingHours

        // Runs i from 0 to 7 inclusive; at 7 getDayTextView yields null and nothing is set.
        for (i in 0..7) {
            var openingToTime : LabelState? = null
            for (entry in data.openingHours) {
                // Stops at the first entry mapped to i, so later duplicates for the same day are
                // ignored.
                if (AttributeTypeMapper.ordinal(entry.priority) == i) {
                    openingToTime = entry
                    break
                }
            }
            if (openingToTime != null) {
                // Joins title and description, for example "10:00" and "18:00" become "10:00 -
                // 18:00".
                getDayTextView(i)?.let { it.text = String.format("%s - %s", openingToTime.title, openingToTime.description) }
            } else {
                // Days that no entry maps to show data.closed.
                getDayTextView(i)?.text = data.closed
            }
        }

        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Saturday maps to 0
        val day: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK] % 7
        // Taking the value mod 7 gives distinct keys: Monday 2, Friday 6, Saturday 0, so each day
        // matches one branch.
        when (day) {
            // Only the indicator is shown here; unlike the V2 view, the day label is not
            // recolored.
            Calendar.MONDAY % 7 -> (binding.mondayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.TUESDAY % 7 -> (binding.tuesdayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.WEDNESDAY % 7 -> (binding.wednesdayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.THURSDAY % 7 -> (binding.thursdayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.FRIDAY % 7 -> (binding.fridayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.SATURDAY % 7 -> (binding.saturdayView.selectedIndicator as View).visibility = VISIBLE
            Calendar.SUNDAY % 7 -> (binding.sundayView.selectedIndicator as View).visibility = VISIBLE
        }

        // This becomes the value that getTitle returns.
        tabTitle = data.title

        (binding.mondayView.day as TextView).text = String.format("%s", data.monday)
        (binding.tuesdayView.day as TextView).text = String.format("%s", data.tuesday)
        (binding.wednesdayView.day as TextView).text = String.format("%s", data.wednesday)
        (binding.thursdayView.day as TextView).text = String.format("%s", data.thursday)
        (binding.fridayView.day as TextView).text = String.format("%s", data.friday)
        (binding.saturdayView.day as TextView).text = String.format("%s", data.saturday)
        (binding.sundayView.day as TextView).text = String.format("%s", data.sunday)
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
        // True only after setData with a non-empty list, whether or not any entry matched a day.
        return entries?.isNotEmpty() ?: false
    }

    fun setPositionInPageView(position: Int) {
        this.position = position
    }
}
