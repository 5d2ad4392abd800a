package com.quarirel.core.ui.htmlView

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HtmlViewTest {

    private val view = HtmlView(RuntimeEnvironment.getApplication(), null)
    private val webView = view.findViewById<WebView>(R.id.html_web_view)!!
    private val emptySection = view.findViewById<TextView>(R.id.html_empty_section)!!

    @Test
    fun blankContentShowsTheEmptyTextInsteadOfThePage() {
        view.setEmptyText("Nothing here")
        view.setHtmlData("  \n ")

        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.VISIBLE, emptySection.visibility)
        assertEquals("Nothing here", emptySection.text.toString())
    }

    @Test
    fun contentIsLoadedIntoThePage() {
        view.setHtmlData("<p>Opening hours</p>")

        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, emptySection.visibility)
        assertEquals("<p>Opening hours</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun contentAfterBlankContentShowsThePageAgain() {
        view.setHtmlData(" ")
        view.setHtmlData("<p>Opening hours</p>")

        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, emptySection.visibility)
    }
}
