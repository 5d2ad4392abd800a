package com.quarirel.category.ui.filter

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.category.filter.ValuePickerScreenTest
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import com.google.android.material.chip.Chip
import com.quarirel.category.ui.filter.filterComponents.VerticalAttributeCollectionActivity
import com.quarirel.core.ui.widgets.rangeSeekBar.RangeSeekBar
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /** A ticked colour (its count, that of the one red article) and a narrowed price range are stored, and the filter button opens the products with both. */
    @Test
    fun theFilterButtonAppliesTheTickedColourAndTheChosenPriceRange() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        StubServersRule.signedInUserAtStore(AppComponent(DependencyContainer(2), app))
        var products: Bundle? = null
        app.navigationManager.registerHandler(Destination.UNDER_CATEGORY) { _, bundle -> products = bundle }
        val from = StubServersRule.routedFrom(Destination.DEAL_FILTER, bundleOf("SHARE_ID" to 12))
        val screen = Robolectric.buildActivity(FilterActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val root = screen.window.decorView
        waitFor { shownTexts(root).contains("Červená (1)") && shownTexts(root).any { it.endsWith("(3)") } }

        // A colour ticked is stored, and applied at once.
        (root.requireViewById<ViewGroup>(R.id.attribute_collection).getChildAt(0) as Chip).isChecked = true
        waitFor(5) { products != null }
        // The bar's upper thumb drawn back to its middle, and the filter button.
        narrowThePrice(root)
        root.requireViewById<View>(R.id.filter_button).performClick()
        waitFor { (products?.getDouble("PRICE_TO") ?: 99.0) < 24.0 }

        assertEquals(listOf(41), products!!.getIntArray("ATTRIBUTES")!!.toList())
        assertEquals(0.49, products!!.getDouble("PRICE_FROM"), 0.001)
        assertTrue(products.toString(), products!!.getDouble("PRICE_TO") in 10.0..15.0)
    }

    /** A price range kept from before counts and applies as the range alone, as when it was chosen. */
    @Test
    fun aKeptPriceRangeIsAppliedAsTheRangeOnly() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        StubServersRule.signedInUserAtStore(AppComponent(DependencyContainer(2), app))
        var products: Bundle? = null
        app.navigationManager.registerHandler(Destination.UNDER_CATEGORY) { _, bundle -> products = bundle }
        val intent = shadowOf(StubServersRule.routedFrom(Destination.DEAL_FILTER, bundleOf("SHARE_ID" to 12))).nextStartedActivity
        val first = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get().window.decorView
        waitFor { shownTexts(first).any { it.endsWith("(3)") } }
        narrowThePrice(first)
        waitFor { shownTexts(first).any { it.endsWith("(2)") } }
        first.requireViewById<View>(R.id.filter_button).performClick()
        waitFor { products != null }
        val chosen = products!!.getDouble("PRICE_TO")
        products = null

        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        val again = screen.window.decorView
        waitFor { shownTexts(again).any { it.endsWith("(2)") } }
        assertTrue(shownTexts(again).toString(), shownTexts(again).any { it.endsWith("(2)") })
        // The brand's picker counts its values within the range: the range's stored row, no attribute's value, narrows nothing.
        ValuePickerScreenTest.groupButton(again, "Značka")!!.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(VerticalAttributeCollectionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get().window.decorView
        waitFor { shownTexts(picker).containsAll(listOf("Rajec (1)", "Kofola (1)")) }
        assertTrue(shownTexts(picker).toString(), shownTexts(picker).containsAll(listOf("Rajec (1)", "Kofola (1)")))
        again.requireViewById<View>(R.id.filter_button).performClick()
        waitFor { products != null }
        assertEquals(emptyList<Int>(), products!!.getIntArray("ATTRIBUTES")!!.toList())
        assertEquals(chosen, products!!.getDouble("PRICE_TO"), 0.001)
    }

    /** Draws the price bar's upper thumb back to its middle. */
    private fun narrowThePrice(root: View) {
        val bar = root.requireViewById<RangeSeekBar>(R.id.filter_price_range)
        val y = bar.height / 2f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width - 1f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, y, 0))
        Thread.sleep(1000)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
