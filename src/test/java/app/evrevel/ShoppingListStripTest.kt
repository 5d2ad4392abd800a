package app.evrevel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenHost
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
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

    @Test
    fun theOverviewsStripListsTheUsersListsAndItsAddCardOpensTheAddScreen() {
        val overview = ShoppingListScreenTest().openOverview()
        val strip = ScreenHost.waitForView<RecyclerView>(overview.window.decorView, R.id.collection)
        ScreenHost.waitFor { strip.childCount == 2 }
        assertEquals("Týdenní nákup", strip.getChildAt(1).requireViewById<TextView>(R.id.evre_vel_name).text.toString())

        strip.getChildAt(0).performClick()
        startedFrom(overview, AddEvreVelActivity::class.java)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
