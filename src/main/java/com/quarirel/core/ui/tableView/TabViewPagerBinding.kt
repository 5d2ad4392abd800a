package com.quarirel.core.ui.tableView

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * Binding for tabviewpager_layout_v2: the tabs, their height-wrapping pager and the divider below
 * the tabs. Written from its caller (QuarirelPageView), which reads them by these names.
 */
class TabViewPagerBinding(
    private val root: LinearLayout,
    val firstView: TabLayout,
    val secondView: HeightWrappingViewPager,
    val fourthView: View
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
