package ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.injection2.AppComponent
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import app.usermanagement.UserManagementFragment
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.usermanagement.UserManagementActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * User management as the club's home opens it: its menu item shows for a member who may manage the
 * company's policy (the policy service's CanManagePolicy) and opens the screen under its title, listing
 * the company's other users; a confirmed swipe blocks an active user (left) and activates a blocked one (right).
 */
@RunWith(RobolectricTestRunner::class)
class UserManagementScreenTest {

    @Test
    fun aManagerOpensUserManagementFromTheClubsHome() {
        val screen = openUserManagement()
        assertEquals("Správa uživatelů", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())

        // The company's other users from the block-list service: the signed-in member is left out.
        val users = screen.requireViewById<RecyclerView>(R.id.user_collection)
        waitFor { users.childCount > 0 }
        val names = (0 until users.childCount).map { users.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("Petr Svoboda"), names)
        assertEquals(View.VISIBLE, users.getChildAt(0).requireViewById<View>(R.id.swipe_left_icon).visibility)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<UserManagementFragment>().single()

        // An active user's row swipes left only, to block: confirmed, the user shows blocked.
        assertEquals(ItemTouchHelper.LEFT, swipe(users, 0))
        confirm(screen)
        waitFor { users.getChildAt(0)?.requireViewById<View>(R.id.swipe_right_icon)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, users.getChildAt(0).requireViewById<View>(R.id.swipe_left_icon).visibility)
        assertTrue(fragment.viewModel.isUserBlocked("7002"))

        // A blocked user's row swipes right only, to activate: confirmed, the user shows active again.
        assertEquals(ItemTouchHelper.RIGHT, swipe(users, 0))
        confirm(screen)
        waitFor { users.getChildAt(0)?.requireViewById<View>(R.id.swipe_left_icon)?.visibility == View.VISIBLE }
        assertFalse(fragment.viewModel.isUserBlocked("7002"))
    }

    /** The user's swipe of a row: the list's swipe helper that lets the row go takes it; gives its direction. */
    private fun swipe(users: RecyclerView, position: Int): Int {
        val row = users.findViewHolderForAdapterPosition(position)!!
        val callback = (0 until users.itemDecorationCount).map(users::getItemDecorationAt).filterIsInstance<ItemTouchHelper>()
            .map { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as ItemTouchHelper.SimpleCallback }
            .single { it.getSwipeDirs(users, row) != 0 }
        return callback.getSwipeDirs(users, row).also { callback.onSwiped(row, it) }
    }

    /** Confirms the dialog that the swipe asks with. */
    private fun confirm(screen: UserManagementActivity) {
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().lastOrNull()?.dialog as AlertDialog? }
        waitFor { dialog()?.isShowing == true }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun openUserManagement(): UserManagementActivity {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        runBlocking { component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ")) }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        ScreenHost.waitForView<View>(main.window.decorView, R.id.star_club_layout).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val club = Robolectric.buildActivity(AlveLiaHomeScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val toolbar = club.requireViewById<Toolbar>(R.id.toolbar)
        waitFor { toolbar.menu.findItem(R.id.user_management)?.isVisible == true }

        shadowOf(club).clickMenuItem(R.id.user_management)
        val screen = Robolectric.buildActivity(UserManagementActivity::class.java, shadowOf(club).nextStartedActivity).setup().get()
        waitFor { screen.requireViewById<Toolbar>(R.id.toolbar).title?.toString() == "Správa uživatelů" }
        return screen
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
