package com.quarirel.creditsystem.ui.detail

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.clicks.OpenContactCategoryCollection
import app.clicks.OpenCreditSystem
import com.quarirel.creditsystem.ui.claimCollection.ClaimActivity
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.result.Result
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import app.user.usecase.DownloadUserUseCase
import branonex.databinding.FundsTableBinding
import com.quarirel.contacts.ui.categoryCollection.ContactCategoryActivity
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renteria.ui.collection.ActiveProgramsViewModel
import renteria.ui.collection.WidgetItem
import start.StubServersRule

/**
 * The credit system as the drawer's link opens it (OpenCreditSystem), injected through AppComponent:
 * the company's credit module and its first unpaid claims from the data GraphQL stub; its show-more
 * button opens all the unpaid claims (ClaimActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenHost.App::class)
class CreditSystemScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    private fun open(active: Boolean = true, title: Translation? = null): CreditSystemActivity {
        val db = component.database.get()
        runBlocking {
            // The flag that the dashboard sets for a company with a credit module, and the drawer reads.
            component.bookProvider.get().setAutoplayEnabled(active)
            title?.let { db.translationStore.insertAll(listOf(it)) }
            StateRepository(db).saveAppState(AppState(stateId = 1))
            // A device that a user signed in on: the stub's device 1001 of user 7001, company 501.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            db.translationStore.insertAll(listOf(Translation(1, "t_claim", "Pohľadávka", "SK"),
                Translation(2, "t_without_tax", "bez DPH", "SK")))
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenCreditSystem(home)
        val screen = Robolectric.buildActivity(CreditSystemActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The screen chooses its fragment once it has read the flag.
        waitFor { screen.requireViewById<ViewGroup>(R.id.credit_system_fragment_container).childCount > 0 }
        return screen
    }

    private fun rows(screen: Activity, list: Int) =
        screen.findViewById<ViewGroup>(list)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }.orEmpty()

    @Test
    fun theDrawersLinkShowsTheCompanysCreditAndItsUnpaidClaims() {
        val screen = open()
        val root = screen.window.decorView

        // The credit of 50,000 of which 12,500.50 is used, in the app state's currency.
        waitFor { text(root, R.id.view_credit_system_available_value).isNotEmpty() }
        assertEquals("Kč37,499.50", text(root, R.id.view_credit_system_available_value))
        assertEquals("Kč12,500.50", text(root, R.id.view_credit_system_used_value))
        assertEquals("Kč50,000.00", text(root, R.id.view_credit_system_bar_total))

        // The two unpaid claims, each with its id, its amount without VAT and its due date.
        waitFor { rows(screen, R.id.items_container).let { rows -> rows.size == 2 && rows.all { text(it, R.id.claim_viewholder_claim_id).startsWith("Pohľadávka") && text(it, R.id.claim_viewholder_amount).endsWith("bez DPH") } } }
        val claims = rows(screen, R.id.items_container)
        assertEquals(listOf("Pohľadávka 901", "Pohľadávka 902"), claims.map { text(it, R.id.claim_viewholder_claim_id) })
        assertEquals(listOf("Kč8,200.00 bez DPH", "Kč1,500.50 bez DPH"), claims.map { text(it, R.id.claim_viewholder_amount) })
        assertEquals(listOf("15.12.2025", "22.12.2025"), claims.map { text(it, R.id.claim_viewholder_date) })
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.data_state).visibility)
    }

    @Test
    fun theMainScreensProgramsSwitchOnTheCreditOfACompanyWhoseCreditSystemIsActive() {
        val db = component.database.get()
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            db.translationStore.insertAll(listOf(Translation(4, "credit_system.short_title", "Kredit", "SK")))
            DownloadUserUseCase(component.userRepository.get(), Dispatchers.IO)(Unit)
        }
        // The ActivePrograms widget's programs for company 501, whose registration gives its credit system ACTIVE.
        val programs = component.viewModelFactory().create(ActiveProgramsViewModel::class.java)
        programs.onResume()
        val credit = { (programs.state.value as? Result.Data)?.data?.filterIsInstance<WidgetItem.InfoItem>()?.firstOrNull { it.type == 2 } }
        waitFor { credit() != null }
        assertEquals("Kč37,499.50", credit()!!.info)
        // The flag that the drawer's row and the credit screen read.
        assertTrue(runBlocking { component.bookProvider.get().observeAutoplayEnabled().first() })
    }

    /** A program's card inflated into its parent binds the card, not the parent. */
    @Test
    fun aProgramsCardInflatedIntoItsParentBindsTheCard() {
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.MakroTheme))
        val card = FundsTableBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        assertEquals(parent.getChildAt(0), card.root)
    }

    @Test
    fun itsShowMoreButtonListsAllTheUnpaidClaims() {
        val screen = open()
        waitFor { rows(screen, R.id.items_container).size == 2 }
        // The button shows from five claims on; the stub's two hide it, and its click opens the list all the same.
        screen.requireViewById<View>(R.id.show_more_send).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val list = Robolectric.buildActivity(ClaimActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()

        waitFor { rows(list, R.id.paging_recycler_view).size == 2 && rows(list, R.id.paging_recycler_view).all { text(it, R.id.claim_viewholder_claim_title).isNotEmpty() && text(it, R.id.claim_viewholder_amount_type).isNotEmpty() } }
        val claims = rows(list, R.id.paging_recycler_view)
        assertEquals(listOf("901", "902"), claims.map { text(it, R.id.claim_viewholder_claim_id) })
        assertEquals(listOf("Pohľadávka", "Pohľadávka"), claims.map { text(it, R.id.claim_viewholder_claim_title) })
        assertEquals(listOf("Kč8,200.00", "Kč1,500.50"), claims.map { text(it, R.id.claim_viewholder_amount) })
        // Each amount's tax type, in the app's tax mode.
        assertEquals(listOf("bez DPH", "bez DPH"), claims.map { text(it, R.id.claim_viewholder_amount_type) })
        assertEquals(listOf("15.12.2025", "22.12.2025"), claims.map { text(it, R.id.claim_viewholder_date) })
    }

    @Test
    fun withoutAnActiveCreditSystemItShowsHowToActivateItAndItsButtonOpensTheContacts() {
        component.networkClient.get().registerHandler(Destination.CONTACT_US, OpenContactCategoryCollection)
        val screen = open(active = false, title = Translation(3, "t_activate_credit_system", "Aktivujte si kreditný systém", "SK"))

        waitFor { screen.findViewById<TextView>(R.id.activate_title)?.text.toString() == "Aktivujte si kreditný systém" }
        screen.requireViewById<View>(R.id.activate_button).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(ContactCategoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Started for each test: a signed-in device's refresh renews its tokens in the stub's data. */
    @get:Rule
    val servers = StubServersRule()
}
