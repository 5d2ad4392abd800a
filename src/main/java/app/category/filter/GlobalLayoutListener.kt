package app.category.filter

import android.view.ViewTreeObserver
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the header collapse only while the list of values is longer than the screen holds (written
 * from its caller: the class was missing).
 */
class GlobalLayoutListener(
    private val fragment: VerticalAttributeCollectionFragment,
    private val params: AppBarLayout.LayoutParams
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.view?.let { fragment.binding } ?: return
        params.scrollFlags = if (binding.filterRecyclerView.canScrollVertically(1)) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            0
        }
    }
}
