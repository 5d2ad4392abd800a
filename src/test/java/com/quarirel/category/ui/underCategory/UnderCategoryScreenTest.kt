package com.quarirel.category.ui.underCategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
 * A category's products as the router's UNDER_CATEGORY opens them (the category screen's products button,
 * OpenUnderCategory): the category's name, loaded by its id, the count of its articles at the selected store and
 * the articles, from the data GraphQL stub; its sort buttons order them by price, and its search narrows them. The main
 * screen's "all prices" tile opens the articles priced at the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UnderCategoryScreenTest {

    @Test
    fun underCategoryShowsTheCategorysNameAndItsArticleCount() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.UNDER_CATEGORY)
            .invoke(from, bundleOf("SHARE_ID" to 12, "SHARE_DATA" to 1, "CATEGORY_DISPLAY_NAME" to "Nápoje"))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(MakroUnderCategoryActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(MakroUnderCategoryActivity::class.java, intent).setup().get()

        val title = screen.requireViewById<TextView>(R.id.toolbar_title)
        val count = screen.requireViewById<TextView>(R.id.items_count)
        val grid = { screen.requireViewById<View>(R.id.under_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        val names = { grid()?.let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() } } }
        val articles = listOf("Kofola originál 2 l", "Rajec jemně perlivý 1,5 l", "Víno červené 0,75 l")
        waitFor { title.text.toString() == "Nápoje" && count.text.startsWith("3 ") && names() == articles }
        assertEquals("Nápoje", title.text.toString())
        assertTrue(count.text.toString(), count.text.startsWith("3 "))
        assertEquals(articles, names())
        // Each article's pack price at the store.
        val prices = { grid()?.let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it).findViewById<TextView>(R.id.price)?.text?.toString() } } }
        waitFor { prices() == listOf("Kč7.44", "Kč2.94", "Kč149.40") }
        assertEquals(listOf("Kč7.44", "Kč2.94", "Kč149.40"), prices())

        // Price from the highest, then from the lowest; the sorting takes one tap a second.
        val sorting = screen.requireViewById<View>(R.id.sorting)
        Thread.sleep(1000)
        sorting.requireViewById<View>(R.id.first_view).performClick()
        waitFor { names() == listOf(articles[2], articles[0], articles[1]) }
        assertEquals(listOf(articles[2], articles[0], articles[1]), names())
        Thread.sleep(1000)
        sorting.requireViewById<View>(R.id.second_view).performClick()
        waitFor { names() == listOf(articles[1], articles[0], articles[2]) }
        assertEquals(listOf(articles[1], articles[0], articles[2]), names())

        // From three letters on, the search narrows the articles to those whose names hold the word.
        screen.requireViewById<TextView>(R.id.under_category_search).text = "Kof"
        waitFor { names() == listOf("Kofola originál 2 l") }
        assertEquals(listOf("Kofola originál 2 l"), names())
        db.close()
    }

    @Test
    fun theAllPricesTileOpensTheArticlesPricedAtTheStore() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        val row = main.supportFragmentManager.findFragmentByTag("horizontalGrid")!!.requireView().requireViewById<RecyclerView>(R.id.collection)
        waitFor { row.adapter?.itemCount == 5 && row.findViewHolderForAdapterPosition(2) != null }
        // A tile takes one tap a second.
        Thread.sleep(1000)
        row.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        var opened: Intent? = null
        waitFor { opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MakroUnderCategoryActivity::class.java.name }; opened != null }
        assertEquals("bmpl_all", opened!!.getStringExtra("CATEGORY_KEY"))

        val screen = Robolectric.buildActivity(MakroUnderCategoryActivity::class.java, opened).setup().get()
        val count = screen.requireViewById<TextView>(R.id.items_count)
        // The key's category holds the two articles that the count names.
        val articles = listOf("Kofola originál 2 l", "Rajec jemně perlivý 1,5 l")
        waitFor { count.text.startsWith("2 ") && names(screen) == articles }
        assertTrue(count.text.toString(), count.text.startsWith("2 "))
        assertEquals(articles, names(screen))
        db.close()
    }

    /** Chosen values of one attribute widen the articles, and those of different attributes narrow them. */
    @Test
    fun chosenValuesOfOneAttributeWidenAndOfDifferentAttributesNarrow() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val opened = { attributes: IntArray ->
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.navigationManager.getHandler(Destination.UNDER_CATEGORY)
                .invoke(from, bundleOf("SHARE_ID" to 12, "SHARE_DATA" to 1, "CATEGORY_DISPLAY_NAME" to "Nápoje", "ATTRIBUTES" to attributes))
            Robolectric.buildActivity(MakroUnderCategoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        }
        // Rajec or Kofola, the brand's two values.
        val brands = opened(intArrayOf(31, 32))
        waitFor { names(brands) == listOf("Kofola originál 2 l", "Rajec jemně perlivý 1,5 l") }
        assertEquals(listOf("Kofola originál 2 l", "Rajec jemně perlivý 1,5 l"), names(brands))
        // Rajec and red: no article is both.
        val both = opened(intArrayOf(31, 41))
        val count = both.requireViewById<TextView>(R.id.items_count)
        waitFor { count.text.startsWith("0 ") }
        assertTrue(count.text.toString(), count.text.startsWith("0 "))
        assertEquals(emptyList<String>(), names(both).orEmpty())
        db.close()
    }

    /** The category screen's search (its Enter, a keyword's suggestion): the word's articles in the whole assortment, by its key. */
    @Test
    fun aKeywordSearchesTheAssortmentByItsKey() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val screen = open(app, bundleOf("KEYWORD" to "Kofola", "SHARE_DATA" to 1, "TRANSLATE_TITLE" to "t_search", "CATEGORY_KEY" to "categories"))
        val grid = { screen.requireViewById<View>(R.id.under_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view) }
        val names = { grid()?.let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() } } }
        waitFor { names() == listOf("Kofola originál 2 l") }
        assertEquals(listOf("Kofola originál 2 l"), names())
        db.close()
    }

    /** The "only available" box is ticked just when the screen is opened for available articles only. */
    @Test
    fun theOnlyAvailableBoxShowsTheAskedAvailability() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val box = { extras: Bundle -> open(app, extras).requireViewById<CheckBox>(R.id.only_available_checkbox) }
        assertFalse(box(bundleOf("SHARE_ID" to 12, "SHARE_DATA" to 1)).isChecked)
        assertTrue(box(bundleOf("SHARE_ID" to 12, "SHARE_DATA" to 1, "AVAILABILITY" to "AVAILABLE")).isChecked)
        db.close()
    }

    /** A search that finds nothing disables the filter button; one that finds articles enables it with its icon back. */
    @Test
    fun theFilterButtonGetsItsIconBackWhenArticlesAreFoundAgain() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val db = StubServersRule.signedInAtStore(app)
        val screen = open(app, bundleOf("SHARE_ID" to 12, "SHARE_DATA" to 1))
        val filter = screen.requireViewById<ImageView>(R.id.under_category_filter)
        val icon = filter.drawable
        screen.requireViewById<TextView>(R.id.under_category_search).text = "Xyzzy"
        waitFor { !filter.isEnabled }
        screen.requireViewById<TextView>(R.id.under_category_search).text = "Kof"
        waitFor { filter.isEnabled }
        assertSame(icon, filter.drawable)
        db.close()
    }

    /** The screen that the router's UNDER_CATEGORY handler starts for these extras. */
    private fun open(app: MojeMetroApplication, extras: Bundle): MakroUnderCategoryActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.UNDER_CATEGORY).invoke(from, extras)
        return Robolectric.buildActivity(MakroUnderCategoryActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun names(screen: MakroUnderCategoryActivity) =
        screen.requireViewById<View>(R.id.under_category_container).findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?.let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() } }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
