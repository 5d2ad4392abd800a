/*
 * Takes its suggested minimum width and height, each resolved against the parent's measure spec.
 */
package app.ui.segmented

import android.content.Context
import android.view.View

class SegmentedButtonPlaceholderView(
    context: Context
) : View(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }
}
