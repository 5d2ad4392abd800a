package com.quarirel.category.ui.categoryCollection

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.bridavel.PriceSettingsDialog
import app.navigation.Destination
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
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
 * A category tile of the main screen opens the category screen (SIMPLE_CATEGORY): its name, its subcategories at
 * the selected store from the data stub, and the products button while it holds articles, which opens them; its
 * toolbar's shopping lists and price settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp")
class SimpleCategoryScreenTest {

    @Test
    fun aCategoryTileOpensItsSubcategoriesAndItsProducts() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val row = main.supportFragmentManager.findFragmentByTag("horizontalGrid")!!.requireView()
            .requireViewById<RecyclerView>(R.id.collection)
        waitFor { row.adapter?.itemCount == 5 && row.findViewHolderForAdapterPosition(4) != null }
        // A category takes one tap a second.
        Thread.sleep(1000)
        row.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor {
            opened = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SimpleCategoryActivity::class.java.name }
            opened != null
        }

        val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, opened).setup().get()
        val list = { screen.requireViewById<View>(R.id.simple_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        val titles = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).requireViewById<TextView>(R.id.category_vertical_title).text.toString() } } }
        val products = screen.requireViewById<View>(R.id.show_products_button_layout)
        waitFor { titles() == listOf("Pečivo") && products.visibility == View.VISIBLE }
        assertEquals("Potraviny", screen.requireViewById<TextView>(R.id.toolbar_title).text.toString())

        // Its toolbar holds the shopping lists, which it opens, and the price settings.
        val menu = screen.requireViewById<Toolbar>(R.id.toolbar_with_home).menu
        assertEquals(listOf("evreVel", "priceSettingsDialog"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        var lists = false
        app.navigationManager.registerHandler(Destination.SHOPPING_LIST) { _, _ -> lists = true }
        screen.onOptionsItemSelected(menu.getItem(0))
        assertTrue(lists)
        screen.onOptionsItemSelected(menu.getItem(1))
        val prices = { (screen.supportFragmentManager.findFragmentByTag("price_business_dialog") as PriceSettingsDialog?)?.dialog }
        waitFor { prices()?.isShowing == true }
        assertTrue(prices()!!.isShowing)

        assertEquals(13, productsOpened(app, screen))
        db.close()
    }

    /** A category without subcategories (Pečivo, under Potraviny) shows their empty state and its products button; it has no banner row. */
    @Test
    fun aCategoryWithoutSubcategoriesShowsTheirEmptyStateAndItsProductsButton() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val home = StubServersRule.routedFrom(Destination.SIMPLE_CATEGORY, Bundle().apply { putInt("SHARE_ID", 14); putString("CATEGORY_NAME", "Pečivo") })
        val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val empty = { screen.requireViewById<View>(R.id.simple_category_container).findViewById<View>(R.id.paging_error_state) }
        val products = screen.requireViewById<View>(R.id.show_products_button_layout)
        val texts = { empty()?.let(ScreenHost::shownTexts)?.firstOrNull() }
        waitFor { texts() == "Nic tu není" && products.visibility == View.VISIBLE }
        assertEquals("Nic tu není", texts())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.banner_container).visibility)
        assertEquals(14, productsOpened(app, screen))
        db.close()
    }

    @Test
    fun theAutosuggestOpensTheAssortmentByItsKeyAndSuggestsAndSearchesByTheTypedWord() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.OPEN_AUTOSUGGEST).invoke(host, Bundle())
        val screen = Robolectric.buildActivity(SimpleCategoryActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = { screen.requireViewById<View>(R.id.simple_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        val titles = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it).requireViewById<TextView>(R.id.category_vertical_title).text.toString() } } }
        val title = screen.requireViewById<TextView>(R.id.toolbar_title)
        waitFor { titles() == listOf("Nápoje", "Potraviny") && title.text == "Sortiment" }
        assertEquals("Sortiment", title.text.toString())
        // Each category by the key's children with the count of its articles.
        val counts = (0 until list()!!.childCount).map { list()!!.getChildAt(it).requireViewById<TextView>(R.id.countIndicator).text.toString() }
        assertEquals(listOf("3", "1"), counts)

        // The search panel is open; from three letters on, the categories and keywords that hold the word.
        screen.requireViewById<TextView>(R.id.filter_search).text = "Náp"
        val suggestions = screen.requireViewById<RecyclerView>(R.id.auto_suggest_list)
        val text = { row: View, id: Int -> row.requireViewById<TextView>(id).text.toString() }
        val rows = { (0 until suggestions.childCount).map { suggestions.getChildAt(it) }.map { text(it, R.id.search_result_subheading) to text(it, R.id.search_result_type) } }
        val expected = listOf("Nápoje" to "Sortiment", "" to "Nápoje > Kofola")
        waitFor { rows() == expected }
        assertEquals(expected, rows())

        var underCategory: Bundle? = null
        app.navigationManager.registerHandler(Destination.UNDER_CATEGORY) { _, bundle -> underCategory = bundle }
        Thread.sleep(1000)
        suggestions.getChildAt(0).performClick()
        waitFor { underCategory != null }
        assertEquals(12, underCategory!!.getInt("SHARE_ID"))
        assertEquals("Nápoje", underCategory!!.getString("CATEGORY_DISPLAY_NAME"))

        // A keyword's suggestion, and Enter, search the assortment for their word.
        underCategory = null
        suggestions.getChildAt(1).performClick()
        waitFor { underCategory != null }
        assertEquals(listOf("Kofola", "categories"), listOf(underCategory!!.getString("KEYWORD"), underCategory!!.getString("CATEGORY_KEY")))
        underCategory = null
        screen.requireViewById<View>(R.id.filter_search).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        waitFor { underCategory != null }
        assertEquals(listOf("Náp", "categories"), listOf(underCategory!!.getString("KEYWORD"), underCategory!!.getString("CATEGORY_KEY")))
        db.close()
    }

    /** The category whose products the screen's products button opens (UNDER_CATEGORY's SHARE_ID). */
    private fun productsOpened(app: MojeMetroApplication, screen: SimpleCategoryActivity): Int {
        var underCategory: Bundle? = null
        app.navigationManager.registerHandler(Destination.UNDER_CATEGORY) { _, bundle -> underCategory = bundle }
        Thread.sleep(1000)
        screen.requireViewById<View>(R.id.show_products_button_round).performClick()
        waitFor { underCategory != null }
        return underCategory!!.getInt("SHARE_ID")
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
