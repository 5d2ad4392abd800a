package app.ui.holder

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of the opening hours views' week (business_opening_hours, _v2, _v3): one row a day, each
 * bound by the row binding that its view reads (written from OpeningHoursView, OpeningHoursV2View
 * and OpeningHoursViewV3, which build it: the class was missing).
 */
class OpeningHoursBinding<R : ViewBinding>(
    val root: LinearLayout,
    val fridayView: R,
    val mondayView: R,
    val saturdayView: R,
    val sundayView: R,
    val thursdayView: R,
    val tuesdayView: R,
    val wednesdayView: R,
    val variant: Int = 0,
) : ViewBinding {
    override fun getRoot(): View = root
}
