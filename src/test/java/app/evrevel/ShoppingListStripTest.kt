package app.evrevel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenHost
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StubServersRule

/**
 * The overview's strip shows the signed-in user's lists from the evreVel stub behind the card that adds
 * one; that card opens the add screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListStripTest {

    /** The strip's list cards (the add card stands first), by their names. */
    private fun cards(overview: EvreVelOverviewActivity): Map<String, View> {
        val strip = ScreenHost.waitForView<RecyclerView>(overview.window.decorView, R.id.collection)
        return (1 until strip.childCount).map(strip::getChildAt)
            .associateBy { it.requireViewById<TextView>(R.id.evre_vel_name).text.toString() }
    }

    @Test
    fun theOverviewsStripListsTheUsersListsAndItsAddCardOpensTheAddScreen() {
        val overview = ShoppingListScreenTest().openOverview()
        ScreenHost.waitFor { "Týdenní nákup" in cards(overview) }
        assertEquals(setOf("Týdenní nákup"), cards(overview).keys)

        overview.requireViewById<RecyclerView>(R.id.collection).getChildAt(0).performClick()
        startedFrom(overview, AddEvreVelActivity::class.java)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
