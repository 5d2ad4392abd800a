package ui.divider

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R

/**
 * Item decoration that manages menu item dividers and header margins.
 *
 * Mode 1 applies the menu rules; any other mode uses the default offsets.
 */
class MenuDividerDecoration(
    private val mode: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Invoked for each child during RecyclerView layout to manage offsets and margins.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // outRect is never changed in mode 1, so offsets stay at whatever the caller passed in.
        when (mode) {
            // Menu with dividers and header margins
            1 -> {
                // An ArrayIndexOutOfBoundsException thrown while updating is swallowed, leaving
                // that view as it was.
                try {
                    updateDividerVisibility(parent, view)
                } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                    // Ignore
                }
            }

            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * Manages visibility of the menu divider and the top margin of headers.
     * This modifies view attributes and is not a true `ItemDecoration`.
     */
    fun updateDividerVisibility(parent: RecyclerView?, view: View) {
        // Returns when there is no parent or the view has no adapter position yet.
        val pos = parent?.getChildAdapterPosition(view) ?: -1
        if (pos == -1) return

        val viewType = parent?.adapter?.getItemViewType(pos)
        // With no adapter this is 0, so any position past 0 is treated like the last item.
        val lastIndex = parent?.adapter?.itemCount?.minus(1) ?: 0

        when (viewType) {
            // Menu item
            1 -> {
                val divider = view.findViewById<View>(R.id.menu_item_divider)

                // pos 0 is matched before lastIndex, so a one-item list takes the first branch
                // even though 0 also equals lastIndex.
                when (pos) {
                    0 -> {
                        if (lastIndex > 0) {
                            // Type 0 is the header type, as the branch below shows, and a header
                            // opens a new group.
                            val nextPos = parent?.adapter?.getItemViewType(pos + 1)
                            // Hide divider when the next item is a header
                            if (nextPos != null && nextPos == 0) {
                                divider?.visibility = View.GONE
                            } else {
                                divider?.visibility = View.VISIBLE
                            }
                        } else {
                            // Hide divider for single-item list
                            divider?.visibility = View.GONE
                        }
                    }

                    // Used as a when value, this matches only when pos equals the adapter's last
                    // index.
                    lastIndex -> {
                        // Hide divider for last item
                        divider?.visibility = View.GONE
                    }

                    else -> {
                        if (pos < lastIndex) {
                            val nextPos = parent?.adapter?.getItemViewType(pos + 1)
                            // Hide divider when the next item is a header
                            if (nextPos != null && nextPos == 0) {
                                divider?.visibility = View.GONE
                            } else {
                                divider?.visibility = View.VISIBLE
                            }
                        } else {
                            // Show divider
                            divider?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Header
            0 -> {
                // Add top margin to headers that are neither first nor last
                if (pos != 0 && pos != lastIndex) {
                    // 16 dp in pixels from the system density. At 480 dpi this is 16 × 3 = 48 px.
                    val i = ((16 * (Resources.getSystem().displayMetrics.densityDpi/160f))).toInt()
                    val startMargin = (view.layoutParams as ViewGroup.MarginLayoutParams)
                    startMargin.topMargin = i
                    // Reassigning the params makes the view pick up the new top margin.
                    view.layoutParams = startMargin
                } else {
                    val startMargin = (view.layoutParams as ViewGroup.MarginLayoutParams)
                    if (startMargin.topMargin != 0) {
                        startMargin.topMargin = 0
                        view.layoutParams = startMargin
                    }
                }
            }
        }
    }
}
