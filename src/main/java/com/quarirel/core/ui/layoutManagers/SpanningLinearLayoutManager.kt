/*
 * Lays out a fixed, non-scrolling row in which every item gets an equal share of the available
 * width. Every layout-params factory passes its result through applySpanSize, which sets the width
 * in horizontal mode or the height in vertical mode from the current size and item count.
 * sideMarginDp and itemSpacingDp are public, and a change only affects params created after it.
 */
package com.quarirel.core.ui.layoutManagers

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpanningLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    var sideMarginDp = 16f
    var itemSpacingDp = 8f

    private fun applySpanSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // The width left after both side margins and the gaps between items is split evenly:
            // at densityDpi 320, a width of 1080 and 3 items, 1080 - 2*32 - 2*16 = 984, so each
            // item is 328 px.
            HORIZONTAL -> lp.width =
                ((width - sideMarginDp.toDpi() * 2 - (itemCount - 1) * itemSpacingDp.toDpi()).toDouble() / itemCount).roundToInt()
            // Vertical mode splits the full height evenly, with no margins or spacing.
            VERTICAL -> lp.height = (height.toDouble() / itemCount).roundToInt()
        }
        return lp
    }

    // Converts a dp value to whole pixels using the system display density
    private fun Float.toDpi(): Int =
        (Resources.getSystem().displayMetrics.densityDpi / 160f * this).toInt()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).let { applySpanSize(it) }
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(context, attrs).let { applySpanSize(it) }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).let { applySpanSize(it) }
    }

    /**
     * Scrolling is disabled in both directions, so every item has to fit within the computed
     * sizes.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
