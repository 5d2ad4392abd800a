package app.evrevel

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BasicDialogFragment
import app.ui.ScreenHost
import com.quarirel.evrevel.ui.detail.EvreVelDetailActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The overview's edit button opens the selected list's detail from the evreVel stub: its name, its
 * owner and the users it is shared with; its owner removes another user, and the list reloads
 * without them. The overview's delete removes the list's items.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDetailTest {

    @get:Rule
    val servers = StubServersRule()

    @Test
    fun theOverviewsEditButtonOpensTheListsDetailWhereItsOwnerRemovesAUser() {
        val overview = ShoppingListScreenTest().openOverview()
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        ScreenHost.waitFor { items.childCount == 2 }
        overview.requireViewById<View>(R.id.edit_button).performClick()
        var intent: Intent? = null
        ScreenHost.waitFor {
            intent = generateSequence { shadowOf(overview).nextStartedActivity }
                .firstOrNull { it.component?.className == EvreVelDetailActivity::class.java.name }
            intent != null
        }
        val detail = Robolectric.buildActivity(EvreVelDetailActivity::class.java, intent).setup().get()
        val text = { id: Int -> detail.requireViewById<TextView>(id).text.toString() }
        val users = detail.requireViewById<RecyclerView>(R.id.shared_user_collection)
        val rows = { (0 until users.childCount).map(users::getChildAt) }
        val names = { rows().map { it.requireViewById<TextView>(R.id.user_name).text.toString() } }
        ScreenHost.waitFor { names() == listOf("Jana Nováková", "Petr Svoboda") }
        assertEquals(listOf("Jana Nováková", "Petr Svoboda"), names())
        assertEquals("Týdenní nákup", text(R.id.cart_name))
        assertEquals("Káva a mléko do kanceláře", text(R.id.cart_description))
        ScreenHost.waitFor { text(R.id.evre_vel_name) == "Jana Nováková" }
        assertEquals("Jana Nováková", text(R.id.evre_vel_name))
        // The owner may remove the other user, not themselves, and may cancel all sharing.
        ScreenHost.waitFor { rows()[1].requireViewById<View>(R.id.remove_button).isShown }
        assertEquals(View.GONE, rows()[0].requireViewById<View>(R.id.remove_button).visibility)
        assertEquals(View.VISIBLE, detail.requireViewById<View>(R.id.cancel_all).visibility)

        rows()[1].requireViewById<View>(R.id.remove_button).performClick()
        ScreenHost.waitFor { names() == listOf("Jana Nováková") }
        assertEquals(listOf("Jana Nováková"), names())
    }

    /** The delete item offers to delete the items while the list holds some (observeCount); confirmed, they go. */
    @Test
    fun theOverviewsDeleteRemovesTheListsItemsOnceConfirmed() {
        val overview = ShoppingListScreenTest().openOverview()
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        ScreenHost.waitFor { items.childCount == 2 }
        shadowOf(overview).clickMenuItem(R.id.delete)
        val dialog = { overview.supportFragmentManager.findFragmentByTag("deleteEvreVelDialog") as DeleteEvreVelDialog? }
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
}
