package app.evrevel

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.injection2.AppComponent
import app.ui.ScreenHost
import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity
import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity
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
 * The sharing's copy button lists the user's other lists; a tapped one, once confirmed, gets the users of
 * the shared list through the evreVel stub, and the screen closes; opened again, that list shows them.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListCopyTest {

    private fun badges(view: View): Int = (if (view.id == R.id.badge_picture) 1 else 0) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { badges(group.getChildAt(it)) } } ?: 0)

    @Test
    fun theSharingsCopyButtonCopiesTheListsUsersToAnotherList() {
        val lists = ShoppingListDetailTest()
        val detail = lists.openDetail().get()
        runBlocking { AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).buildEvreVelRepository().logout("Ovoce", "") }
        val add = detail.requireViewById<View>(R.id.add_user_button)
        ScreenHost.waitFor { add.isShown }
        add.performClick()
        val share = lists.startedFrom(detail, ShareEvreVelActivity::class.java).get()

        val openCopy = {
            share.requireViewById<View>(R.id.copy_from_shared_cart_button).performClick()
            val copy = lists.startedFrom(share, CopyAttributesActivity::class.java).get()
            val rows = ScreenHost.waitForView<RecyclerView>(copy.window.decorView, R.id.cart_collection)
            ScreenHost.waitFor { rows.childCount == 1 }
            copy to rows.getChildAt(0)
        }
        val (copy, row) = openCopy()
        assertEquals("Ovoce", row.requireViewById<TextView>(R.id.evre_vel_name).text.toString())
        assertEquals(1, badges(row))

        row.performClick()
        val confirm = { copy.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        ScreenHost.waitFor { confirm() != null }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.waitFor { copy.isFinishing }
        assertEquals(true, copy.isFinishing)

        // Opened again after the throttle's second, the list shows the copied user beside its owner.
        Thread.sleep(1000)
        val (_, copied) = openCopy()
        ScreenHost.waitFor { badges(copied) == 2 }
        assertEquals(2, badges(copied))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
