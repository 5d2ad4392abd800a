package com.quarirel.tallerio.ui.detail

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A leaflet as the leaflets' row opens it (its name and address as SHARE_NAME and SHARE_DATA): the
 * screen shows the name as its title and the leaflet's page in its web view.
 */
@RunWith(RobolectricTestRunner::class)
class LeafletDetailScreenTest {

    @Test
    fun theLeafletShowsItsNameAndLoadsItsPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LeafletDetailActivity::class.java)
            .putExtra("SHARE_NAME", "Leták 51/2026")
            .putExtra("SHARE_DATA", "http://127.0.0.1/letak-51.html")
        val screen = Robolectric.buildActivity(LeafletDetailActivity::class.java, intent).setup().get()
        val web = { screen.requireViewById<FrameLayout>(R.id.container).getChildAt(0) as WebView }
        waitFor { screen.requireViewById<TextView>(R.id.toolbar_title).text.isNotEmpty() }
        assertEquals("Leták 51/2026", screen.requireViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("http://127.0.0.1/letak-51.html", shadowOf(web()).lastLoadedUrl)
    }
}
