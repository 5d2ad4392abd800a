package app.evrevel

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BasicDialogFragment
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/** The overview's delete removes the selected list's items (its own stub servers: the items are gone after it). */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDeleteTest {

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

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
