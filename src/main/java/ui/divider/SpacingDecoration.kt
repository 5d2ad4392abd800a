package ui.divider

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.ThemeUtils

/**
 * General-purpose margin decoration for RecyclerView items.
 *
 * Supports multiple layout modes to control horizontal and vertical spacing
 * between items, using DP-based spacing values.
 */
class SpacingDecoration(
    private val startSpace: Float,     // Outer side margin (mode 0), left margin of first column (mode 1), side margins (list)
    private val innerSpace: Float,     // Gap between adjacent items
    private val endSpace: Float,       // Bottom of last row (mode 0), bottom of odd items (mode 1), top of first item (list)
    private val bottomSpace: Float,    // Top of first row (mode 0), top of even items (mode 1), bottom of last item (list)
    private val mode: Int              // Layout mode: 0 two-column grid, 1 two-row grid, other single-column list
) : RecyclerView.ItemDecoration() {

    /**
     * Applies margin offsets to each child item.
     *
     * Mode behavior:
     * - 0: Two-column grid; margins depend on column and row.
     * - 1: Two-row grid; margins depend on row and column.
     * - Others: Single-column list; spacing depends on item position.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Spacing is written as margins on each view's layout params, and outRect stays at zero.
        when (mode) {
            0 -> {
                val pos = parent.getChildAdapterPosition(view)
                // In a two-column grid, items at count-2 and count-1 can share the final row.
                // Example: with 6 items this is 4, and items 4 and 5 form the last row.
                val lastIndex = state.itemCount - 2

                val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
                val sidePaddingDp = ThemeUtils.helper.dpToPx(startSpace)
                val colSpacingDp = ThemeUtils.helper.dpToPx(innerSpace)
                val endSpaceDp = ThemeUtils.helper.dpToPx(endSpace)
                val topSpaceDp = ThemeUtils.helper.dpToPx(bottomSpace)

                margin?.width = ViewGroup.LayoutParams.MATCH_PARENT

                // Alternate columns (two-column grid layout)
                val startMargin = if (pos % 2 == 0) sidePaddingDp else colSpacingDp
                val endMargin =  if (pos % 2 == 0) colSpacingDp else sidePaddingDp

                // Horizontal and vertical spacing
                val topMargin = if (pos < 2) topSpaceDp else colSpacingDp
                // A view gets endSpace when there are fewer than 3 items, when it is the very last
                // item, or when it is at count-2 in the left column. Example: with 5 items, item 4
                // sits alone in the last row, while item 3 is in the row above and gets the gap.
                val bottomMargin =
                    if (lastIndex < 1 || (pos > lastIndex || (pos == lastIndex && pos % 2 == 0))) endSpaceDp else colSpacingDp

                margin?.setMargins(startMargin, topMargin, endMargin, bottomMargin)
                // Reassigning the params makes the view apply the new margins.
                view.layoutParams = margin
            }
            1 -> {
                val pos = parent.getChildAdapterPosition(view)
                // Same count-2 rule as mode 0, applied to columns. Even positions fill the top
                // row, so items 0 and 1 form the first column.
                val lastIndex = state.itemCount - 2

                val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
                val startSpaceDp = ThemeUtils.helper.dpToPx(startSpace)
                val innerSpaceDp = ThemeUtils.helper.dpToPx(innerSpace)
                val endSpaceDp = ThemeUtils.helper.dpToPx(endSpace)
                val bottomSpaceDp = ThemeUtils.helper.dpToPx(bottomSpace)

                val startMargin = if (pos < 2) startSpaceDp else innerSpaceDp
                // The last column gets startSpace on its right edge, using the same test as the
                // last row in mode 0.
                val endMargin =  if (lastIndex < 1 || (pos > lastIndex || (pos == lastIndex && pos % 2 == 0))) startSpaceDp else innerSpaceDp
                val topMargin = if (pos % 2 == 0) bottomSpaceDp else innerSpaceDp
                val bottomMargin = if (pos % 2 == 0) innerSpaceDp else endSpaceDp

                margin?.setMargins(startMargin, topMargin, endMargin, bottomMargin)
                view.layoutParams = margin
            }
            else -> {
                val pos = parent.getChildAdapterPosition(view)
                // An empty list gives -1 here.
                val lastIndex = state.itemCount - 1

                val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
                val startSpaceDp = ThemeUtils.helper.dpToPx(startSpace)
                val innerSpaceDp = ThemeUtils.helper.dpToPx(innerSpace)
                val endSpaceDp = ThemeUtils.helper.dpToPx(endSpace)
                val bottomSpaceDp = ThemeUtils.helper.dpToPx(bottomSpace)

                margin?.width = ViewGroup.LayoutParams.MATCH_PARENT

                when {
                    // Checked first because in a one-item list position 0 is also the last index.
                    // That single item gets endSpace above and bottomSpace below.
                    lastIndex == 0 -> {
                        margin?.setMargins(startSpaceDp, endSpaceDp, startSpaceDp, bottomSpaceDp)
                    }
                    // The last item keeps the gap above it and takes bottomSpace below.
                    pos == lastIndex -> {
                        margin?.setMargins(startSpaceDp, innerSpaceDp, startSpaceDp, bottomSpaceDp)
                    }
                    pos == 0 -> {
                        margin?.setMargins(startSpaceDp, endSpaceDp, startSpaceDp, innerSpaceDp)
                    }
                    else -> {
                        margin?.setMargins(startSpaceDp, innerSpaceDp, startSpaceDp, innerSpaceDp)
                    }
                }

                view.layoutParams = margin
            }
        }
    }
}
