package ui.divider

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.ThemeUtils

/**
 * Horizontal item decoration that gives items a fixed width and applies
 * edge and inner spacing based on item position.
 */
class FixedWidthDecoration(
    private val edgeSpace: Float,
    private val gap: Float,
    private val topSpace: Float,
    private val bottomSpace: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Read once when the decoration is created, so later changes to the display size are not
     * reflected.
     */
    private val windowWidth = Resources.getSystem().displayMetrics.widthPixels
    // Screen width reduced by 18.5 for every whole hundred pixels
    private val itemWidth = (windowWidth - (windowWidth/100 * 18.5f)).toFloat()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val lastIndex = state.itemCount - 1

        val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
        val edgeSpaceDp = ThemeUtils.helper.dpToPx(edgeSpace)
        val gapDp = ThemeUtils.helper.dpToPx(gap)
        val topSpaceDp = ThemeUtils.helper.dpToPx(topSpace)
        val bottomSpaceDp = ThemeUtils.helper.dpToPx(bottomSpace)

        // Every item starts at the fixed width, and only the single-item case below overrides it.
        margin?.width = itemWidth.toInt()
        when {
            lastIndex == 0 -> {
                // A single item spans the screen minus both edge margins
                margin?.width = (windowWidth - edgeSpaceDp * 2)
                // Checked before the position tests because a single item is both first and last.
                margin?.setMargins(edgeSpaceDp, topSpaceDp, edgeSpaceDp, bottomSpaceDp)
            }
            pos == lastIndex -> margin?.setMargins(gapDp, topSpaceDp, edgeSpaceDp, bottomSpaceDp)
            pos == 0 -> {
                margin?.setMargins(edgeSpaceDp, topSpaceDp, gapDp, bottomSpaceDp)
            }
            else -> {
                margin?.setMargins(gapDp, topSpaceDp, gapDp, bottomSpaceDp)
            }
        }

        view.layoutParams = margin
    }
}
