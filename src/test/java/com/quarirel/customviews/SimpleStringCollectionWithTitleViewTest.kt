package com.quarirel.customviews

import android.widget.LinearLayout
import android.widget.TextView
import com.quarirel.customviews.simpleStringCollectionWithTitle.SimpleStringCollectionWithTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleStringCollectionWithTitleViewTest {

    @Test
    fun showsTheTitleAndOneRowAStringAcrossCalls() {
        val view = SimpleStringCollectionWithTitleView(RuntimeEnvironment.getApplication(), null)
        view.setTitle("Opening hours")
        view.addItems(listOf("Mon 7-21", "Tue 7-21"))
        view.addItems(listOf("Sun closed"))

        val list = view.getChildAt(0) as LinearLayout
        val texts = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .filter { it.visibility == TextView.VISIBLE }.map { it.text.toString() }
        assertEquals(listOf("Opening hours", "Mon 7-21", "Tue 7-21", "Sun closed"), texts)
    }
}
