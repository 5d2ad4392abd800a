package app.ui.segmented

import android.content.Context
import android.view.View
import com.quarirel.customviews.segmentedButton.SegmentedButton

/**
 * Sized like [button], narrowed by the divider space the button shares with its neighbours:
 * nothing when it is both first and last, half a [dividerWidth] when it is only one of them,
 * a full [dividerWidth] otherwise. Without a button it takes its suggested minimum size.
 */
class SegmentedButtonDividerView(
    context: Context
) : View(context) {
    var button: SegmentedButton? = null
    var dividerWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        val height: Int

        // The property is copied to a local because a mutable var cannot be smart-cast to
        // non-null.
        val measuredButton = button
        if (measuredButton != null) {
            // Example: with dividerWidth 8 and a 100px button, a middle button gives 92, an edge
            // button 96 and a lone button 100.
            val dividerAdjustment = when {
                measuredButton.isFirst() && measuredButton.isLast() -> 0
                !measuredButton.isFirst() && !measuredButton.isLast() -> dividerWidth
                else -> dividerWidth / 2
            }
            // resolveSize keeps the wanted size unless the parent's spec fixes or caps it.
            width = resolveSize(measuredButton.measuredWidth - dividerAdjustment, widthMeasureSpec)
            height = resolveSize(measuredButton.measuredHeight, heightMeasureSpec)
        } else {
            width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
            height = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        }

        setMeasuredDimension(width, height)
    }
}
