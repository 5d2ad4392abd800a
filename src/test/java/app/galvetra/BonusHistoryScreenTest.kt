package app.galvetra

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.OpenBonusProgram
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.branonex.ui.BonusProgramActivity
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.translation.Translation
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
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The bonus program's history by quarter (BonusHistoryFragment in the bonus program screen that the drawer's link
 * opens): the company's paid bonuses from the data GraphQL stub, one card a quarter with its bonus levels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class BonusHistoryScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun quarters(screen: Activity): List<List<String>> {
        val list = screen.findViewById<View>(R.id.bonus_history_quartal_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view)
            ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { card ->
            listOf(R.id.galve_tra_horizontal_title, R.id.galve_tra_horizontal_date, R.id.galve_tra_horizontal_level_bonus_num, R.id.galve_tra_horizontal_final_level_bonus_num)
                .map { card.requireViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun theBonusProgramShowsTheCompanysPaidBonusesByQuarter() {
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            db.translationStore.insertAll(listOf(Translation(1, "t_paid_bonus", "Vyplatený bonus", "SK")))
            // A company whose bonus program is active, as the dashboard marks it.
            component.bookProvider.get().setSubtitlesEnabled(true)
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenBonusProgram(home)
        val screen = Robolectric.buildActivity(BonusProgramActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        waitFor { quarters(screen).size == 2 && quarters(screen).all { it[0].isNotEmpty() } }
        assertEquals(listOf(
            listOf("Vyplatený bonus", "2026 / 1Q", "1 %", "2 %"),
            listOf("Vyplatený bonus", "2026 / 2Q", "2 %", "2 %"),
        ), quarters(screen))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
