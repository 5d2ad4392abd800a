package ui.divider

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.ThemeUtils

/**
 * RecyclerView decoration for simple edge and inner spacing.
 *
 * @param edgeSpace Left margin applied to the first item and right margin to the last item
 * @param gap Inner margin applied between adjacent items
 * @param topSpace Top margin applied to all items
 * @param bottomSpace Bottom margin applied to all items
 */
class EdgeGapDecoration(
    private val edgeSpace: Float,
    private val gap: Float,
    private val topSpace: Float,
    private val bottomSpace: Float
) : RecyclerView.ItemDecoration() {

    /**
     * Applies margins based on item position.
     *
     * @param outRect Offsets rect (unused)
     * @param view Item view being decorated
     * @param parent Parent RecyclerView
     * @param state Current RecyclerView state
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // This is null when there is no adapter. Then the first two branches never match and only
        // position 0 gets the edge margin on the left.
        val lastIndex = parent.adapter?.itemCount?.minus(1)

        val margin = view.layoutParams as? ViewGroup.MarginLayoutParams
        val edgeSpaceDp = ThemeUtils.helper.dpToPx(edgeSpace)
        val gapDp = ThemeUtils.helper.dpToPx(gap)
        val topSpaceDp = ThemeUtils.helper.dpToPx(topSpace)
        val bottomSpaceDp = ThemeUtils.helper.dpToPx(bottomSpace)

        when {
            // Checked before the position tests because a single item is both first and last. It
            // gets edge margins on both sides.
            lastIndex == 0 -> margin?.setMargins(edgeSpaceDp, topSpaceDp, edgeSpaceDp, bottomSpaceDp)
            pos == lastIndex -> margin?.setMargins(gapDp, topSpaceDp, edgeSpaceDp, bottomSpaceDp)
            pos == 0 -> margin?.setMargins(edgeSpaceDp, topSpaceDp, gapDp, bottomSpaceDp)
            else -> margin?.setMargins(gapDp, topSpaceDp, gapDp, bottomSpaceDp)
        }

        view.layoutParams = margin
    }
}
