/*
 * Page change listener that reacts only to page selection: it stores the selected position on the
 * page view's height-wrapping pager and requests a new layout, ignoring scroll callbacks.
 */
package pageview

import androidx.viewpager.widget.ViewPager
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.core.ui.tableView.HeightWrappingViewPager

internal class PageHeightSyncListener(private val pageView: QuarirelPageView) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Lets the height-wrapping pager re-measure itself for the newly selected page.
     */
    override fun onPageSelected(position: Int) {

        val hwpvp = pageView.binding.secondView
        hwpvp.currentPosition = position
        hwpvp.requestLayout()

    }

}
