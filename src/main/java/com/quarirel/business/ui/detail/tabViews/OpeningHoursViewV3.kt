/*
 * Shows a business's weekly opening hours as seven day rows and serves as one tab page through
 * ContentItem. The constructor inflates the layout and binds one row per weekday. setData then
 * fills each row's time text from the hours list, highlights today's row and sets the day labels
 * and tab title. hasContent and getTitle read hoursList and tabTitle, so they give empty results
 * until setData has run.
 */
package com.quarirel.business.ui.detail.tabViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.camera.AttributeTypeMapper
import app.ui.content.ContentItem
import app.ui.holder.OpeningHoursBinding
import app.ui.holder.OpeningTimeBinding
import business.OpeningHoursData
import androidx.core.graphics.ColorUtils
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import model.LabelState

class OpeningHoursViewV3: FrameLayout, ContentItem {

    /**
     * Built once in the constructor; it holds one row binding per day.
     */
    private val binding: OpeningHoursBinding<OpeningTimeBinding>

    /**
     * Returned by getPosition; stays 1 until setPositionInPageView changes it.
     */
    var positionInViewPager: Int = 1
    var hoursList: List<LabelState>? = null

    var tabTitle: String = ""

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, 0) {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added by hand so the layout root becomes this frame's
        // single child.
        val mainView = inflater.inflate(R.layout.business_opening_hours_v3, this, false)
        addView(mainView)

        binding = OpeningHoursBinding(
            root = mainView as LinearLayout,
            fridayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.friday_view)),
            mondayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.monday_view)),
            saturdayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.saturday_view)),
            sundayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.sunday_view)),
            thursdayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.thursday_view)),
            tuesdayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.tuesday_view)),
            wednesdayView = OpeningTimeBinding.bind(mainView.requireChildView(R.id.wednesday_view))
        )
    }

    // Finds a required view of the inflated layout, failing with its resource name when it is missing
    private fun View.requireChildView(id: Int): View {
        return this.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(this.resources.getResourceName(id)))
    }

    private fun OpeningTimeBinding.setSelected() {
        // Reads the theme's secondary colour. A missing attribute yields 0 (transparent), because
        // 0 is the default passed to getColor.
        val resId = R.attr.secondary
        val array = context.theme.obtainStyledAttributes(intArrayOf(resId))
        val color = array.getColor(0, 0)
        // The TypedArray must be recycled once the colour is read.
        array.recycle()
        // Alpha runs from 0 to 255, so 25 gives a faint tint of the same colour behind the row,
        // while the day label keeps the full colour.
        val alpha = 25
        val colorWithAlpha = ColorUtils.setAlphaComponent(color, alpha)
        rootView.setBackgroundColor(colorWithAlpha)
        day.setTextColor(color)
    }

    // Day index as used by the opening hours data, Monday being 0
    fun getDayView(field: Int): TextView? {
        // Indexes outside 0..6 return null, which callers skip through a safe call.
        return when (field) {
            0 -> binding.mondayView.openingTime
            1 -> binding.tuesdayView.openingTime
            2 -> binding.wednesdayView.openingTime
            3 -> binding.thursdayView.openingTime
            4 -> binding.fridayView.openingTime
            5 -> binding.saturdayView.openingTime
            6 -> binding.sundayView.openingTime
            else -> null
        }
    }

    fun setData(openingHoursData: OpeningHoursData) {
        hoursList = openingHoursData.openingHours
        // The loop covers 0..7 inclusive. Index 7 has no row, so getDayView returns null there and
        // nothing is written.
        for (index in 0..7) {
            // When several entries map to the same index, the first one in the list wins.
            val openingHour = openingHoursData.openingHours.firstOrNull { AttributeTypeMapper.toIndex(it.priority) == index }
            if (openingHour != null) {
                // For example, a title "8:00" and a description "16:00" give "8:00 - 16:00".
                getDayView(index)?.text = String.format("%s - %s", openingHour.title, openingHour.description)
            } else {
                // Days with no matching entry show the data's closed text.
                getDayView(index)?.setText(openingHoursData.closed)
            }
        }
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so modulo 7 gives Saturday 0, Sunday 1,
        // Monday 2 and so on. All seven results stay distinct, so exactly one branch matches. The
        // day comes from the device's default time zone.
        when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)% 7) {
            Calendar.MONDAY % 7 -> binding.mondayView.setSelected()
            Calendar.TUESDAY%7 -> binding.tuesdayView.setSelected()
            Calendar.WEDNESDAY%7 -> binding.wednesdayView.setSelected()
            Calendar.THURSDAY%7 -> binding.thursdayView.setSelected()
            Calendar.FRIDAY%7-> binding.fridayView.setSelected()
            Calendar.SATURDAY%7 -> binding.saturdayView.setSelected()
            Calendar.SUNDAY%7 -> binding.sundayView.setSelected()
        }
        tabTitle = openingHoursData.title
        binding.mondayView.day.text = String.format("%s", openingHoursData.monday)
        binding.tuesdayView.day.text = String.format("%s", openingHoursData.tuesday)
        binding.wednesdayView.day.text = String.format("%s", openingHoursData.wednesday)
        binding.thursdayView.day.text = String.format("%s", openingHoursData.thursday)
        binding.fridayView.day.text = String.format("%s", openingHoursData.friday)
        binding.saturdayView.day.text = String.format("%s", openingHoursData.saturday)
        binding.sundayView.day.text = String.format("%s", openingHoursData.sunday)
    }

    override fun hasContent(): Boolean {
        // False before setData has run or when the data has no hours.
        return hoursList?.isNotEmpty() ?: false
    }

    override fun getType(): Int {
        return 0
    }

    override fun getContent(): View {
        return this
    }

    override fun getPosition(): Int {
        return positionInViewPager
    }

    fun setPositionInPageView(position: Int) {
        this.positionInViewPager = position
    }

    override fun getTitle(): String {
        return tabTitle
    }
}
