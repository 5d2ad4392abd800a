package ui.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a horizontal [Drawable] divider below each RecyclerView item.
 *
 * Skips drawing for the last item in the adapter. Drawing horizontal bounds
 * are inset by [inset] pixels on each edge.
 *
 * @param drawable Drawable to render as each divider (must have intrinsic height)
 * @param inset Horizontal inset (px) applied on left and right edges
 */
class DrawableDividerDecoration(
    private val drawable: Drawable,
    private val inset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Renders the dividers onto the given canvas for each visible child.
     *
     * @param c Canvas to draw onto
     * @param parent RecyclerView containing items
     * @param state Current RecyclerView state
     */
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // onDraw paints before the children, so the dividers sit beneath the item views. Example:
        // width 1080, padding 0 and inset 16 give bounds 16 to 1064.
        val dividerLeft = parent.paddingLeft + inset
        val dividerRight = parent.width - (parent.paddingRight + inset)

        val children = parent.childCount
        var index = 0

        // For each child view
        while (index < children) {
            val child = parent.getChildAt(index)

            // RecyclerView children carry RecyclerView.LayoutParams, so this cast holds for views
            // laid out by the list.
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + layoutParams.bottomMargin
            // If the drawable has no intrinsic height, intrinsicHeight is -1, the bottom lands
            // above the top and nothing shows.
            val dividerBottom = dividerTop + drawable.intrinsicHeight

            drawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)

            // Only draw for non-last items
            val isLastItem = parent.adapter?.let { adapter ->
                parent.getChildAdapterPosition(child) == adapter.itemCount - 1
            } ?: false

            // With no adapter, isLastItem is false and every child gets a divider. A child with
            // position -1 never matches the last index.
            if (!isLastItem) {
                drawable.draw(c)
            }

            index++
        }
    }
}
