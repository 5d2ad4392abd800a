package com.quarirel.customerindividualprices.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.clicks.OpenCoroutineClick
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.tutorial2.PrefKeyProvider
import app.tutorial2.TutorialFragment as CipTutorialPage
import com.quarirel.tutorial.ui.TutorialActivity
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import androidx.appcompat.widget.l_2
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The customer individual prices as the router's CIP_CLICK opens them once their tutorial was seen
 * (OpenCoroutineClick), injected through AppComponent: the assortment's article count in the selected
 * store (the data stub's root category), the company's approved prices, the categories of the company's CIP articles in the filter
 * (the CIP stub's two articles, both drinks) and, for a chosen category, its CIP articles; while the CIP tutorial is
 * unseen, the tutorial opens over the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class CipScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun rows(screen: Activity, list: Int) =
        screen.findViewById<ViewGroup>(list)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }.orEmpty()

    private fun textOf(view: View) = (view as? TextView ?: view.requireViewById(R.id.cip_category_name)).text.toString()

    private fun open(): CIPActivity {
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(1, l_2(0).apply { p("101"); q("Praha Západ") }))
            // The stub's device 1001 of user 7001, company 501, whose CIPs the CIP stub holds.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            val users = component.userRepository.get()
            users.saveUser(users.refreshUser()!!)
            component.bookProvider.get().toggleFavorite(PrefKeyProvider.TutorialMain)
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenCoroutineClick(component.bookProvider.get()).invoke(home, Bundle())
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(CIPActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun theRoutersCipLinkShowsTheAssortmentAndFiltersTheCompanysPricesByCategory() {
        val screen = open()
        val count = { screen.findViewById<TextView>(R.id.countIndicator)?.text?.toString() }
        waitFor { count() == "4" }
        assertEquals("4", count())
        // The company's approved CIP articles, a page at a time, with their article's name.
        val names = { rows(screen, R.id.paging_recycler_view).map { it.requireViewById<TextView>(R.id.approved_cip_name).text.toString() } }
        waitFor { names() == listOf("Rajec jemně perlivý 1,5 l", "Kofola originál 2 l") }

        // The toolbar's filter lists the categories of the company's CIP articles, each with its number of articles.
        val toolbar = screen.requireViewById<Toolbar>(R.id.toolbar)
        waitFor { toolbar.menu.size() == 1 }
        screen.onOptionsItemSelected(toolbar.menu.getItem(0))
        waitFor { rows(screen, R.id.cip_categories_list).map(::textOf) == listOf("Nápoje (2)") }
        rows(screen, R.id.cip_categories_list)[0].requireViewById<CheckBox>(R.id.check_box).performClick()

        // The chosen category's CIP articles, with their prices with VAT.
        waitFor { rows(screen, R.id.filtered_data_list).size == 2 }
        assertEquals(listOf("Rajec jemně perlivý 1,5 l  0.45", "Kofola originál 2 l  1.1"), rows(screen, R.id.filtered_data_list).map(::textOf))
    }

    @Test
    fun whileItsTutorialIsUnseenTheTutorialOpensOverTheCipScreen() {
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenCoroutineClick(component.bookProvider.get()).invoke(home, Bundle())
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val started = listOf(shadowOf(home).nextStartedActivity, shadowOf(home).nextStartedActivity)
        // Started together (Robolectric gives the topmost first): the tutorial over the CIP screen.
        assertEquals(listOf(TutorialActivity::class.java.name, CIPActivity::class.java.name), started.map { it?.component?.className })
        // Its page, injected through AppComponent's tutorial pages.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, started[0]).setup().get()
        waitFor { tutorial.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        assertEquals(CipTutorialPage::class.java, tutorial.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
    }

    /** Started for each test: a signed-in device's refresh renews its tokens in the stub's data. */
    @get:Rule
    val servers = StubServersRule()
}
