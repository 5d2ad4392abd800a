package watchdog.tutorial

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.tutorial2.PrefKeyProvider
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.settings.DeviceSettings
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import com.quarirel.tutorial.ui.TutorialActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The watchdog tutorial as the router opens it (REPEAT_WATCHDOG_TUTORIAL): its three pages, the last one finishing it. */
@RunWith(RobolectricTestRunner::class)
class WatchdogTutorialScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db: DB = AppComponent(DependencyContainer(2), app).database.get()

    @Test
    fun theRouterOpensItsPagesInTurnAndTheLastFinishesIt() {
        runBlocking {
            db.deviceSettingsStore.insert(DeviceSettings(1, "", "", "", "SK", "", "", ""))
            db.translationStore.insertAll(listOf(
                Translation(1, "t_watchdog", "Strážny pes", "SK"),
                Translation(2, "t_watchdog_tutorial_message", "Sledujte dostupnosť tovaru.", "SK"),
                Translation(3, "t_overview", "Prehľad", "SK"),
                Translation(4, "general.availability_tracking", "Sledovanie dostupnosti", "SK"),
                Translation(5, "t_finish", "Dokončiť", "SK"),
            ))
        }
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.REPEAT_WATCHDOG_TUTORIAL).invoke(settings, Bundle())
        val screen = Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()

        val title = { screen.requireViewById<TextView>(R.id.tutorial_title).text.toString() }
        val next = { screen.requireViewById<QuariRelButton>(R.id.tutorial1_next) }
        waitFor { title().isNotEmpty() && screen.requireViewById<TextView>(R.id.tutorial_info).text.isNotEmpty() }
        assertEquals("Strážny pes", title())
        assertEquals("Sledujte dostupnosť tovaru.", screen.requireViewById<TextView>(R.id.tutorial_info).text.toString())
        next().performClick()
        waitFor { title() == "Prehľad" }
        next().performClick()
        waitFor { title() == "Sledovanie dostupnosti" && next().text.isNotEmpty() }
        assertEquals("Dokončiť", next().text.toString())
        next().performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(runBlocking { app.metroPreferences.observeFavorite(PrefKeyProvider(2)).first() })
    }
}
