package ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.injection2.AppComponent
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import app.usermanagement.BlockUserHandler
import app.usermanagement.UserManagementFragment
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.usermanagement.UserManagementActivity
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
import start.StubServersRule

/**
 * User management as the club's home opens it: its menu item shows for a member who may manage the
 * company's policy (the policy service's CanManagePolicy) and opens the screen under its title, listing
 * the company's other users; a confirmed block shows the user blocked.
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

        // The block swipe's handler asks first; confirming blocks the user and reloads the list.
        BlockUserHandler(fragment)("7002")
        val confirm = { screen.supportFragmentManager.fragments.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        waitFor { confirm()?.isShowing == true }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { users.getChildAt(0)?.requireViewById<View>(R.id.swipe_right_icon)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, users.getChildAt(0).requireViewById<View>(R.id.swipe_right_icon).visibility)
        assertEquals(View.GONE, users.getChildAt(0).requireViewById<View>(R.id.swipe_left_icon).visibility)
        assertTrue(fragment.viewModel.isUserBlocked("7002"))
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
