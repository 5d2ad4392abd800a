package ui

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import com.quarirel.core.domain.model.appState.AppState
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.metro_alvelia.ui.homeScreen.AlveLiaHomeScreenActivity
import com.quarirel.metro_alvelia.ui.pointHistory.PointHistoryCollectionActivity
import com.quarirel.mojemetrosk.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.zone.ZoneRulesInitializer
import start.StubServersRule

/**
 * The points history as the club's home (AlveLiaHomeScreenActivity, AlveLiaHomeFragment) opens it, injected through AppComponent, its summary and
 * movements from the AlveLia gRPC stub, the company's users from the data GraphQL stub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PointHistoryScreenTest.App::class)
class PointHistoryScreenTest {

    class App : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun open(): Activity {
        val db = component.database.get()
        val state = StateRepository(db)
        runBlocking {
            // The app state that the first start stores (its currency formats the amounts).
            state.saveAppState(AppState(stateId = 1))
            // A device that a user signed in on: the stub's device 1001 of user 7001.
            db.deviceSettingsStore.insert(DeviceSettings(1, AppComponent.APP_KEY, "stub-device", "1001", "SK", "", "", "stub-refresh-token"))
            db.translationStore.insertAll(listOf(Translation(1, "general.points_short", "b.", "SK"), Translation(2, "alvelia.points_history.purchase", "Nákup", "SK"), Translation(3, "alvelia.points_history.usage", "Kupón", "SK"), Translation(4, "alvelia.points_history.return", "Vrátenie", "SK")))
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlveLiaHomeScreenActivity.start(home)
        val club = Robolectric.buildActivity(AlveLiaHomeScreenActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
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

    /**
     * The movements' dates load threetenbp's zone rules with its default initializer, which this JVM
     * keeps: let go of it, so that the next test's application can register its own.
     */
    @After
    fun releaseZoneRulesInitializer() {
        val initializer = ZoneRulesInitializer::class.java
        (initializer.getDeclaredField("INITIALIZED").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        (initializer.getDeclaredField("INITIALIZER").apply { isAccessible = true }.get(null) as AtomicReference<*>).set(null)
    }

    @Test
    fun theHistoryShowsTheUsersPointsAndMovements() {
        val screen = open()
        waitFor { rows(screen).size == 5 }
        val root = screen.window.decorView
        assertEquals("135 b.", text(root, R.id.total_collected_points))
        assertEquals("50 b.", text(root, R.id.spent_points))
        // A purchase names the user of its invoice; a negative amount is a return; a correction keeps its sign.
        assertEquals(listOf("Nákup - Jana Nováková", "Kupón: Káva zdarma", "", "Vrátenie", ""), rows(screen).map { text(it, R.id.name) })
        assertEquals(listOf("+120", "-50", "+15", "-30", "-10"), rows(screen).map { text(it, R.id.point_amount) })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
