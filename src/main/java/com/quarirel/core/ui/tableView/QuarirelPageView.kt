/*
 * Pairs a TabLayout with a HeightWrappingViewPager and styles both from the QuarirelPageView XML
 * attributes. Callers hand in ContentItem pages through addPage or replacePage. views keeps them
 * unique by getPosition and sorted by it. refreshPages copies only the pages that have content
 * into the pager adapter, and the TabLayout shows that adapter's pages as tabs. The whole view is
 * hidden when no page has content. A PageHeightSyncListener attached to the pager is given this
 * view and is notified of page changes.
 */
package com.quarirel.core.ui.tableView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ui.content.ContentItem
import com.quarirel.mojemetrosk.R
import com.google.android.material.tabs.TabLayout
import pageview.PageHeightSyncListener
import ui.pager.SectionPagerAdapter

class QuarirelPageView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: TabViewPagerBinding
    /**
     * Holds every page handed in, with or without content; the adapter's sections hold only the
     * subset with content.
     */
    val views = mutableListOf<ContentItem>()
    private lateinit var adapter: SectionPagerAdapter
    private lateinit var dividerParams: LinearLayout.LayoutParams

    val tabLayout: TabLayout get() = binding.firstView


    init {
        val inflater = LayoutInflater.from(context)
        val parentView = inflater.inflate(R.layout.tabviewpager_layout_v2, this, false)
        addView(parentView)
        val dataTabLayout = ViewBindings.findChildViewById(parentView, R.id.data_tab_layout_v2) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.data_tab_layout_v2)
            )
        val dataViewPager = ViewBindings.findChildViewById(parentView, R.id.data_viewpager) as HeightWrappingViewPager?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.data_viewpager)
            )
        val divider = ViewBindings.findChildViewById(parentView, R.id.tab_layout_down_divider) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    parentView.resources.getResourceName(R.id.tab_layout_down_divider)
            )
        binding = TabViewPagerBinding(parentView as LinearLayout, dataTabLayout, dataViewPager, divider)

        // The try/finally recycles the TypedArray even if applying one of the values throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.QuarirelPageView, 0, 0)

        try {
            // The side padding is also reused below as the divider's side margins, so the divider
            // spans the same width as the tabs.
            val padding_side = a.getDimension(
                R.styleable.QuarirelPageView_tabSidePadding,
                0f
            ).toInt()
            tabLayout.setPadding(
                padding_side, 0,
                padding_side, 0
            )

            val viewPagerPadding = a.getDimension(
                R.styleable.QuarirelPageView_tabPagerPadding,
                0f
            ).toInt()

            binding.secondView.setPadding(viewPagerPadding, 0, viewPagerPadding, 0)


            // Apply color to divider
            binding.fourthView.setBackgroundColor(
                a.getColor(
                    R.styleable.QuarirelPageView_tabDividerColor, Color.BLACK
                )
            )

            // This cast requires the divider's layout params to be LinearLayout.LayoutParams,
            // which means a LinearLayout parent in the inflated layout.
            dividerParams =
                binding.fourthView.layoutParams as LinearLayout.LayoutParams
            dividerParams.setMargins(padding_side, 0, padding_side, 0)
            binding.fourthView.layoutParams = dividerParams
            binding.fourthView.visibility = View.VISIBLE

            //text color for tabs
            val normalTextColor = a.getColor(
                R.styleable.QuarirelPageView_tabsTextColor, Color.BLACK
            )
            val selectedTextColor = a.getColor(
                R.styleable.QuarirelPageView_tabsTextSelectedColor,
                Color.BLACK
            )
            // The first colour is the default one and the second the selected one.
            tabLayout.setTabTextColors(
                normalTextColor,
                selectedTextColor
            )


            // Indicator color
            tabLayout.setSelectedTabIndicatorColor(
                a.getColor(
                    R.styleable.QuarirelPageView_tabsTabIndicatorColor, Color.BLACK
                )
            )

            // Background of the tab layout
            tabLayout.setBackgroundColor(
                a.getColor(
                    R.styleable.QuarirelPageView_tabsTabBackground, Color.WHITE
                )
            )

            // Switch tab mode
            val isFixed =
                a.getBoolean(R.styleable.QuarirelPageView_tabsFixed, false)
            // Fixed mode stretches the tabs to fill the width; otherwise each tab keeps its own
            // width and the row scrolls sideways.
            if (isFixed) {
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
        } finally {
            a.recycle()
        }


        adapter = SectionPagerAdapter()
        binding.secondView.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter, so each notifyDataSetChanged from
        // refreshPages also refreshes the tabs.
        tabLayout.setupWithViewPager(binding.secondView)
        binding.secondView.addOnPageChangeListener(PageHeightSyncListener(this))
    }

    /**
     * A page whose getPosition matches an existing one replaces it rather than being added twice.
     * Example: views at positions [1, 3] plus a new position-3 item removes the old one and
     * appends the new one. After sorting, views holds [1, 3].
     */
    fun addPage(page: ContentItem) {
        indexOfPage(page)?.let {
            views.removeAt(it)
        }
        views.add(page)
        refreshPages()
    }

    /**
     * Linear scan that keeps overwriting index, so it returns the last match, or null when no page
     * shares the position.
     */
    private fun indexOfPage(
        page: ContentItem
    ): Int? {
        var index: Int? = null
        views.forEachIndexed { idx, item ->
            if (item.getPosition() == page.getPosition()) {
                index = idx
            }
        }

        return index
    }

    fun hasVisiblePage(): Boolean {
        views.forEach {
            if (it.hasContent()) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds the adapter from views. When views is empty or no page has content, the view is
     * hidden and the adapter keeps its earlier sections. Example: pages at positions 2 (content),
     * 0 (none) and 1 (content) sort to 0, 1, 2 and yield sections [1, 2].
     */
    private fun refreshPages() {
        if (views.isEmpty()) {
            visibility = View.GONE
            return
        }

        if (views.size > 1) views.sortWith(PositionComparator())

        visibility = View.VISIBLE


        if (!hasVisiblePage()) {
            visibility = View.GONE
            return
        }

        adapter.sections.clear()
        views.forEach { item ->
            if (item.hasContent()) {
                adapter.sections.add(item)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Unlike addPage, an item whose position is not already present is ignored, and nothing is
     * refreshed.
     */
    fun replacePage(actualItem: ContentItem) {
        indexOfPage(actualItem)?.let {
            views[it] = actualItem
            refreshPages()
        }
    }

    /**
     * Orders pages ascending by getPosition; sortWith keeps pages with equal positions in their
     * existing order.
     */
    private class PositionComparator : Comparator<ContentItem> {
        override fun compare(
            a: ContentItem,
            b: ContentItem
        ) = compareValues(a.getPosition(), b.getPosition())
    }
}
