package com.quarirel.branonex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.clicks.OpenBonusProgram
import app.clicks.OpenContactCategoryCollection
import app.dependency.DependencyContainer
import app.htmlview.HtmlActivity
import app.injection2.AppComponent
import app.navigation.Destination
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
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
 * The bonus program as the drawer's link opens it (OpenBonusProgram), injected through AppComponent: the
 * company from the user service's gRPC stub, its bonus module from the data GraphQL stub; its
 * current-state button opens the program's page in HtmlActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class BonusProgramScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun value(screen: Activity, row: Int) =
        screen.requireViewById<View>(row).requireViewById<TextView>(R.id.view_bonus_program_store_table_value).text.toString()

    private fun open(active: Boolean, translation: Translation): BonusProgramActivity {
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            // A device that a user signed in on: the stub's device 1001 of user 7001, company 501.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            db.translationStore.insertAll(listOf(translation))
            // The flag that the dashboard sets for a company with a bonus program, and the drawer reads.
            component.bookProvider.get().setSubtitlesEnabled(active)
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenBonusProgram(home)
        val screen = Robolectric.buildActivity(BonusProgramActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The screen chooses its fragment once it has read the flag.
        waitFor { screen.requireViewById<ViewGroup>(R.id.bonus_program_fragment_container).childCount > 0 }
        return screen
    }

    @Test
    fun theDrawersLinkShowsTheCompanysBonusAndItsStateOpensThePage() {
        val screen = open(true, Translation(1, "t_actual_state", "Aktuálny stav", "SK"))

        val button = screen.requireViewById<QuariRelButton>(R.id.view_bonus_program_bonus_credit)
        waitFor { button.text.toString() == "Aktuálny stav" && value(screen, R.id.view_bonus_program_firm).isNotEmpty() && value(screen, R.id.view_bonus_program_store_id).isNotEmpty() }
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.data_state).visibility)
        assertEquals("Bistro U Nováků", value(screen, R.id.view_bonus_program_firm))
        assertEquals("Praha Západ - 0101", value(screen, R.id.view_bonus_program_store_id))
        assertEquals("2%", screen.requireViewById<View>(R.id.view_bonus_program_bonus_current).requireViewById<TextView>(R.id.view_bonus_program_bonus_percent).text.toString())

        button.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, page.component!!.className)
        val html = Robolectric.buildActivity(HtmlActivity::class.java, page).setup().get()
        assertEquals("https://bonus.exampleco-app.example/stav/501", shadowOf(html.requireViewById<WebView>(R.id.html_web_view)).lastLoadedUrl)
    }

    @Test
    fun withoutAnActiveProgramItShowsHowToActivateItAndItsButtonOpensTheContacts() {
        component.networkClient.get().registerHandler(Destination.CONTACT_US, OpenContactCategoryCollection)
        val screen = open(false, Translation(1, "t_activate_bonus_system", "Aktivujte si bonusový program", "SK"))

        waitFor { screen.findViewById<TextView>(R.id.bonus_activate_title)?.text.toString() == "Aktivujte si bonusový program" }
        screen.requireViewById<View>(R.id.bonus_activate_button).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(ContactCategoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
