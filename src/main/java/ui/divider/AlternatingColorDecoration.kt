package ui.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView item decoration that applies alternating background colors
 * to even and odd items.
 *
 * Even items use [evenColor]; odd items use [oddColor].
 *
 * @param oddColor Background color applied to odd-indexed items
 * @param evenColor Background color applied to even-indexed items
 */
class AlternatingColorDecoration(
    private val oddColor: Int,
    private val evenColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Sets background color based on item position during layout passes.
     *
     * @param outRect Offsets rect (passed on unchanged)
     * @param view Item view being measured
     * @param parent Parent RecyclerView
     * @param state Current RecyclerView state
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default offsets are zero, so this decoration adds no spacing and only recolors the
        // view.
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gives -1, and -1 % 2 is -1, so it takes oddColor.
        val isEven = itemPosition % 2 == 0
        // Set on every layout pass because a recycled view may now sit at a position of the other
        // parity.
        view.setBackgroundColor(if (isEven) evenColor else oddColor)
    }
}
