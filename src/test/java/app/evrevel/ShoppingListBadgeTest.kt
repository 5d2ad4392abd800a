package app.evrevel

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.l_2
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StubServersRule

/**
 * The main screen's drawer counts the items of the signed-in user's selected shopping list (the
 * evreVel stub's cart of two items) on its shopping list entry.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListBadgeTest {

    @Test
    fun theDrawersShoppingListEntryCountsTheSelectedListsItems() {
        val database = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get()
        runBlocking {
            database.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            StateRepository(database).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
        }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val list = ScreenHost.waitForView<RecyclerView>(screen.window.decorView, R.id.drawer_menu_list)
        val drawer = screen.requireViewById<DrawerLayout>(R.id.content_drawer)
        drawer.openDrawer(GravityCompat.START, false)
        // The rows are rebound as the drawer's other modules (the vouchers) come: read the one with a badge shown.
        val badged = { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.menu_item_badge)?.visibility == View.VISIBLE } }
        var count: String? = null
        ScreenHost.waitFor { drawer.isOpen && badged()?.requireViewById<TextView>(R.id.menu_item_badge_number)?.text?.toString().also { count = it } != null }
        assertEquals("2", count)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
