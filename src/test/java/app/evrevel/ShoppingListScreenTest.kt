package app.evrevel

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.l_2
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.drawer.ui.NavigationMenuAdapter
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import start.StubServersRule

/**
 * The drawer's shopping list entry (SHOPPING_LIST) opens the overview, which lists the items of the
 * signed-in user's selected list from the evreVel stub, the bought one marked; its filter shows only those
 * not bought yet. Its delete removes the list's items, or the user's own list when no one shares it; its
 * export shares the list as CSV and as PDF.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListScreenTest {

    /**
     * Opens the overview from the drawer's entry, as the user does. The user's other [lists] are made at the
     * evreVel stub before the app starts: a second component's first call renews the device's token, which
     * leaves the token of an app that runs refused.
     */
    internal fun openOverview(vararg lists: String): SharedCartOverviewActivity {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val database = component.database.get()
        runBlocking {
            database.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            StateRepository(database).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
            database.appMenuStore.insertAll(listOf(AppMenu().apply {
                menuId = 21; title = "shop_list"; url = "menu.shop_list"; sortOrder = 1; visible = true
            }))
            lists.forEach { component.buildSharedCartRepository().logout(it, "") }
        }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val menu = ScreenHost.waitForView<RecyclerView>(main.window.decorView, R.id.drawer_menu_list)
        main.requireViewById<DrawerLayout>(R.id.content_drawer).openDrawer(GravityCompat.START, false)
        // Sections stand among the menu's items.
        val row = { (menu.adapter as NavigationMenuAdapter).currentList.indexOfFirst { it.title == "shop_list" }.takeIf { it >= 0 }?.let(menu::findViewHolderForAdapterPosition) }
        ScreenHost.waitFor { row() != null }
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        row()!!.itemView.performClick()
        var intent: Intent? = null
        ScreenHost.waitFor {
            intent = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == SharedCartOverviewActivity::class.java.name }
            intent != null
        }
        return Robolectric.buildActivity(SharedCartOverviewActivity::class.java, intent).setup().get()
    }

    private fun rows(overview: SharedCartOverviewActivity): List<View> {
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        return (0 until items.childCount).map(items::getChildAt)
    }

    @Test
    fun theDrawersShoppingListOpensTheOverviewWithTheListsItems() {
        val overview = openOverview()
        val rows = { rows(overview) }
        ScreenHost.waitFor { rows().size == 2 }
        assertEquals(listOf("Káva zrnková 1 kg", "Mléko trvanlivé 12 × 1 l"),
            rows().map { it.requireViewById<TextView>(R.id.shared_cart_item_name).text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE),
            rows().map { it.requireViewById<View>(R.id.bought_indicator_layout).visibility })

        // The filter counts the items not bought yet; ticked, it hides the bought one.
        val notYetBought = overview.requireViewById<CheckBox>(R.id.show_not_yet_bought_items)
        ScreenHost.waitFor { notYetBought.text.endsWith("(1)") }
        assertTrue(notYetBought.isEnabled)
        notYetBought.performClick()
        ScreenHost.waitFor { rows().size == 1 }
        assertEquals(listOf("Káva zrnková 1 kg"),
            rows().map { it.requireViewById<TextView>(R.id.shared_cart_item_name).text.toString() })
    }

    /** The delete item offers to delete the items while the list holds some (observeCount); confirmed, they go. */
    @Test
    fun theOverviewsDeleteRemovesTheListsItemsOnceConfirmed() {
        val overview = openOverview()
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        ScreenHost.waitFor { items.childCount == 2 }
        shadowOf(overview).clickMenuItem(R.id.delete)
        val dialog = { overview.supportFragmentManager.findFragmentByTag("deleteEvreVelDialog") as DeleteSharedCartDialog? }
        ScreenHost.waitFor { dialog()?.dialog?.isShowing == true }
        val deleteItems = dialog()!!.dialog!!.findViewById<View>(R.id.delete_items_button)!!
        assertEquals(View.VISIBLE, deleteItems.visibility)
        deleteItems.performClick()
        val confirm = { overview.supportFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        ScreenHost.waitFor { confirm()?.isShowing == true }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The emptied list shows its empty state in place of the items.
        val empty = overview.requireViewById<View>(R.id.error_state)
        ScreenHost.waitFor { empty.isShown }
        assertEquals(listOf(true, false), listOf(empty.isShown, items.isShown))
    }

    /**
     * The delete's list button: a list shared with others is refused (CannotDeleteSharedCartDialog); the user's
     * own new list asks first and, confirmed, is deleted.
     */
    @Test
    fun theOverviewsDeleteListRefusesASharedListAndDeletesTheUsersOwn() {
        val first = openOverview("Ovoce")
        ScreenHost.waitFor { first.requireViewById<RecyclerView>(R.id.cart_item_collection).childCount == 2 }
        deleteList(first)
        ScreenHost.waitFor { (first.supportFragmentManager.findFragmentByTag("cannotDeleteEvreVelDialog") as CannotDeleteSharedCartDialog?)?.dialog?.isShowing == true }

        val overview = Robolectric.buildActivity(SharedCartOverviewActivity::class.java, first.intent).setup().get()
        val strip = overview.requireViewById<RecyclerView>(R.id.collection)
        ScreenHost.waitFor { strip.adapter?.itemCount == 3 }
        strip.scrollToPosition(2)
        val card = { (0 until strip.childCount).map(strip::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.evre_vel_name)?.text?.toString() == "Ovoce" } }
        ScreenHost.waitFor { card() != null }
        card()!!.performClick()
        val selected = { overview.viewModel.sharedCartService.observeGroups().value.singleOrNull()?.name }
        ScreenHost.waitFor { selected() == "Ovoce" && overview.requireViewById<View>(R.id.error_state).isShown }
        // The lists' refresh takes one signal in each half second (SharedCartService.setLogger): the delete's comes after the selection's.
        Thread.sleep(500)
        deleteList(overview)
        val confirm = { overview.supportFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        ScreenHost.waitFor { confirm()?.isShowing == true }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gone, the overview goes back to the user's other own list.
        ScreenHost.waitFor { selected() == "Týdenní nákup" }
        // The user's lists that the server holds (an app of the test's own would renew the device's tokens at the stub).
        assertEquals(listOf("Týdenní nákup"),
            servers.data.let { data -> synchronized(data) { data.getValue("carts").filter { 7001L in it["memberIds"] as List<*> }.map { it["Name"] } } })
    }

    private fun deleteList(overview: SharedCartOverviewActivity) {
        shadowOf(overview).clickMenuItem(R.id.delete)
        val dialog = { overview.supportFragmentManager.findFragmentByTag("deleteEvreVelDialog") as DeleteSharedCartDialog? }
        ScreenHost.waitFor { dialog()?.dialog?.isShowing == true }
        dialog()!!.dialog!!.findViewById<View>(R.id.delete_list_button)!!.performClick()
    }

    /** The share item's dialog: each export is the stub's file of the list's items, saved and handed to a share intent. */
    @Test
    fun theOverviewsExportSharesTheListAsCsvAndAsPdf() {
        val overview = openOverview()
        ScreenHost.waitFor { rows(overview).size == 2 }
        val files = File(overview.cacheDir, "images")
        for ((button, type) in listOf(R.id.m_objednavka_button to "csv", R.id.download_button to "pdf")) {
            shadowOf(overview).clickMenuItem(R.id.share)
            val dialog = { overview.supportFragmentManager.findFragmentByTag("exportDialog") as ExportListDialog? }
            ScreenHost.waitFor { dialog()?.dialog?.isShowing == true }
            dialog()!!.dialog!!.findViewById<View>(button)!!.performClick()
            var shared: Intent? = null
            ScreenHost.waitFor { shared = generateSequence { shadowOf(overview).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }; shared != null }
            assertEquals("application/$type", shared!!.type)
        }
        val csv = files.listFiles()!!.single { it.name.endsWith(".csv") }.readText()
        assertEquals(listOf("Name,Quantity,Bought,PriceTax,Price", "Káva zrnková 1 kg,2,false,479,395.87", "Mléko trvanlivé 12 × 1 l,1,true,239,207.83"),
            csv.lines().filter { it.isNotEmpty() })
        assertEquals("%PDF-", files.listFiles()!!.single { it.name.endsWith(".pdf") }.readBytes().decodeToString(endIndex = 5))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
