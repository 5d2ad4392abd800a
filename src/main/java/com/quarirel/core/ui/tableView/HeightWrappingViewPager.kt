/*
 * ViewPager that sizes itself to the natural height of one page's content when its parent leaves
 * the height unspecified, instead of collapsing. The page is chosen by currentPosition, which
 * callers must keep in step with the shown page. The sections come from the adapter recorded by
 * setAdapter.
 */
package com.quarirel.core.ui.tableView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ui.pager.SectionPagerAdapter

class HeightWrappingViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    var currentPosition = 0
    private var pageAdapter: SectionPagerAdapter? = null
    override fun onMeasure(

        widthMeasureSpec: Int,

        heightMeasureSpec: Int
    ) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {

            var view: View? = null
            val a = pageAdapter
            if (a != null) {
                // A position past the last index falls back to the last section; with no sections,
                // view stays null.
                if (currentPosition > (a.sections.size - 1)) {
                    view = a.sections.lastOrNull()?.getContent()
                } else {
                    view = a.sections[currentPosition].getContent()
                }
            }
            if (view != null) {
                // Find the height of the element.
                view.measure(
                    widthMeasureSpec,

                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // Example: content measuring 320 px tall at the pager's width fixes the pager at
                // exactly 320 px.
                val h = view.measuredHeight
                heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY)
            }

        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Any adapter other than a SectionPagerAdapter, including null, fails this cast after
        // super has already installed it.
        pageAdapter = adapter as SectionPagerAdapter
    }
}
