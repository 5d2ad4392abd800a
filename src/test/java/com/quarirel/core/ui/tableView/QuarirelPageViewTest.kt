package com.quarirel.core.ui.tableView

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pdf.document.PdfDocument
import app.ui.description.DescriptionView
import app.ui.ScreenHost
import com.google.android.material.tabs.TabLayout
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.talrator.LabelsView

@RunWith(RobolectricTestRunner::class)
class QuarirelPageViewTest {

    @Test
    fun onlyPagesWithContentBecomeTabsInTheirPositionsOrder() {
        val host = ScreenHost.start("product_detail.tab_additional_info.energy_label" to "Energetický štítok")
        val pageView = QuarirelPageView(host, null)
        host.setContentView(pageView)
        fun labels(position: Int, title: String) = LabelsView(host).apply {
            setup(MainScope(), host.translator)
            setPositionInPageView(position)
            tabTitle = title
        }
        val energy = labels(5, "Štítky")
        val empty = labels(2, "Návody")
        val manuals = labels(1, "Príručky")

        // A page list with no content hides the whole view
        pageView.addPage(empty)
        // A blank description has no content either
        pageView.addPage(DescriptionView(host).apply { setHtmlView(" "); setPositionInPageView(3) })
        assertEquals(View.GONE, pageView.visibility)

        energy.setData(listOf(PdfDocument("http://localhost/label.pdf", "ENS")))
        manuals.setData(listOf(PdfDocument("http://localhost/manual.pdf", "NAV")))
        pageView.addPage(energy)
        pageView.addPage(manuals)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, pageView.visibility)
        val tabs = pageView.findViewById<TabLayout>(R.id.data_tab_layout_v2)!!
        assertEquals(listOf("Príručky", "Štítky"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The energy label page lists its document under the translated name
        val list = energy.findViewById<RecyclerView>(R.id.label_collection)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 400, list.measuredHeight)
        ScreenHost.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.file_name)?.text?.isNotEmpty() == true }
        assertEquals("Energetický štítok", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.file_name)!!.text.toString())
    }
}
