package com.quarirel.category.ui.filter

import androidx.core.os.bundleOf
import app.navigation.Destination
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The filter of a category's articles as the router's DEAL_FILTER opens it (the under-category
 * screen's filter button): the category's attribute groups at the selected store and the count of
 * its articles there, from the data GraphQL stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterScreenTest {

    @Test
    fun dealFilterOpensTheCategorysFilterGroups() {
        StubServersRule.newDeviceAtStore()
        val from = StubServersRule.routedFrom(Destination.DEAL_FILTER, bundleOf("SHARE_ID" to 12))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()

        // The groups, and the count of the category's articles at the store on the button.
        waitFor { shownTexts(screen.window.decorView).containsAll(listOf("Značka", "Farba")) && shownTexts(screen.window.decorView).any { it.endsWith("(3)") } }
        assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("Značka", "Farba")))
        assertTrue(shownTexts(screen.window.decorView).toString(), shownTexts(screen.window.decorView).any { it.endsWith("(3)") })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
