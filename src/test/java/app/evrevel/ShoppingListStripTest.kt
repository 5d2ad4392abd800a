package app.evrevel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenHost
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StubServersRule

/**
 * The overview's strip shows the signed-in user's lists from the evreVel stub behind the card that adds
 * one; that card opens the add screen. A tapped list card selects that list, and the overview follows it.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListStripTest {

    /** The strip's list cards laid out (the add card, which stands first, has no name), by their names. */
    private fun cards(overview: SharedCartOverviewActivity): Map<String, View> {
        val strip = ScreenHost.waitForView<RecyclerView>(overview.window.decorView, R.id.collection)
        return (0 until strip.childCount).map(strip::getChildAt).filter { it.findViewById<TextView>(R.id.evre_vel_name) != null }
            .associateBy { it.requireViewById<TextView>(R.id.evre_vel_name).text.toString() }
    }

    @Test
    fun theOverviewsStripListsTheUsersListsAndItsAddCardOpensTheAddScreen() {
        val overview = ShoppingListScreenTest().openOverview()
        ScreenHost.waitFor { "Týdenní nákup" in cards(overview) }
        assertEquals(setOf("Týdenní nákup"), cards(overview).keys)
        // The card counts the list's items.
        val count = { cards(overview).getValue("Týdenní nákup").requireViewById<TextView>(R.id.item_count).text.toString() }
        ScreenHost.waitFor { count() == "Položky: 2" }
        assertEquals("Položky: 2", count())
        // Its price is the list's total at the app's tax mode, without tax here, and says so.
        val price = { cards(overview).getValue("Týdenní nákup").requireViewById<TextView>(R.id.price_without_tax).text.toString() }
        ScreenHost.waitFor { price().endsWith("bez DPH") }
        assertEquals("Kč999.57 bez DPH", price())

        overview.requireViewById<RecyclerView>(R.id.collection).getChildAt(0).performClick()
        startedFrom(overview, AddSharedCartActivity::class.java)
    }

    @Test
    fun aTappedListCardSelectsThatListForTheOverview() {
        val overview = ShoppingListScreenTest().openOverview("Ovoce")
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        val strip = overview.requireViewById<RecyclerView>(R.id.collection)
        ScreenHost.waitFor { strip.adapter?.itemCount == 3 && items.childCount == 2 }
        strip.scrollToPosition(2)
        ScreenHost.waitFor { "Ovoce" in cards(overview) }
        assertEquals(2, items.childCount)

        cards(overview).getValue("Ovoce").performClick()
        val selected = { overview.viewModel.sharedCartService.observeGroups().value.singleOrNull()?.name }
        // "Ovoce" holds no items: the overview shows its empty state in place of the old list's rows.
        val empty = overview.requireViewById<View>(R.id.error_state)
        ScreenHost.waitFor { selected() == "Ovoce" && empty.isShown && !items.isShown }
        assertEquals("Ovoce", selected())
        assertEquals(true to false, empty.isShown to items.isShown)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
