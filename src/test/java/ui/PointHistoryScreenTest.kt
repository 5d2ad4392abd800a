package ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.pointHistory.PointHistoryCollectionActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The points history as the program reaches it: the main screen's floating star-club button opens the club's home
 * (AlveLiaHomeScreenActivity, AlveLiaHomeFragment), whose points button opens the history; its summary and movements
 * from the AlveLia gRPC stub, the texts from its translations (the device's language, CZ), the company's users from the data GraphQL stub.
 */
@RunWith(RobolectricTestRunner::class)
class PointHistoryScreenTest {

    private fun open(): Activity {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        val db = component.database.get()
        val state = StateRepository(db)
        runBlocking {
            // The app state that the first start stores (its currency formats the amounts).
            state.saveAppState(AppState(stateId = 1))
            // A device that a user signed in on: the stub's device 1001 of user 7001.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        ScreenHost.waitForView<View>(main.window.decorView, R.id.star_club_layout).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val club = Robolectric.buildActivity(AlveLiaHomeScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The club's home shows the member's balance from the status, then opens the history.
        waitFor { club.findViewById<TextView>(R.id.actual_balance_text)?.text?.startsWith("85") == true }
        club.findViewById<View>(R.id.history_of_points_button)!!.performClick()
        return Robolectric.buildActivity(PointHistoryCollectionActivity::class.java, shadowOf(club).nextStartedActivity).setup().get()
    }

    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<ViewGroup>(R.id.point_collection) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    @Test
    fun theHistoryShowsTheUsersPointsAndMovements() {
        val screen = open()
        waitFor { rows(screen).size == 5 }
        val root = screen.window.decorView
        assertEquals("135 b.", text(root, R.id.total_collected_points))
        assertEquals("50 b.", text(root, R.id.spent_points))
        // A purchase names the user of its invoice; a negative amount is a return; a correction keeps its sign.
        assertEquals(listOf("Nákup - Jana Nováková", "Kupon: Káva zdarma", "Úprava bodů", "Vratka", "Úprava bodů"), rows(screen).map { text(it, R.id.name) })
        assertEquals(listOf("+120", "-50", "+15", "-30", "-10"), rows(screen).map { text(it, R.id.point_amount) })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
