package com.quarirel.voucher.ui.voucherDetail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.clicks.VoucherAction
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import app.voucher.VoucherService
import app.voucher.module.GetVoucherModuleUseCase
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.domain.model.user.User
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The vouchers as the router's VOUCHERS handler (VoucherAction, the drawer's link) opens them, injected through AppComponent: the signed-in user's
 * company's voucher module and its movements from the data GraphQL stub; without a company, the
 * not-activated message. The drawer shows the link once the main screen's VoucherService found a module.
 */
@RunWith(RobolectricTestRunner::class)
// A phone of today's height, which shows the amounts' card and the movements under it.
@Config(application = ScreenHost.App::class, qualifiers = "w411dp-h891dp")
class VoucherScreenTest {

    private val app = RuntimeEnvironment.getApplication() as ScreenHost.App
    private val component = AppComponent(DependencyContainer(2), app)

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    private fun open(withCompany: Boolean): VoucherActivity {
        runBlocking {
            StateRepository(component.database.get()).saveAppState(AppState(stateId = 1))
            // The stub's device 1001, on which user 7001 of company 501 signed in.
            component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            component.database.get().translationStore.insertAll(listOf(Translation(1, "t_forwarded_amount", "Převedeno", "CZ"),
                Translation(2, "t_spent_amount", "Utraceno celkem", "CZ"), Translation(3, "t_voucher_movements", "Pohyby k", "CZ"),
                Translation(4, "t_spent", "Utraceno", "CZ"), Translation(5, "t_credited", "Připsáno", "CZ"),
                Translation(6, "t_correction", "Oprava", "CZ"), Translation(7, "t_activate_vouchers", "Aktivujte poukázky", "CZ")))
            if (withCompany) component.userRepository.get().saveUser(User(7001, emptyList(), "Jana", "Nováková", "", "", emptyList(), 501))
        }
        app.inject = { component.activityInjector().inject(it) }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        VoucherAction.instance(home, android.os.Bundle())
        return Robolectric.buildActivity(VoucherActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun rows(screen: Activity) =
        screen.findViewById<ViewGroup>(R.id.paging_recycler_view)?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } }.orEmpty()

    @Test
    fun theVouchersShowTheCompanysAmountsAndMovements() {
        val screen = open(withCompany = true)
        val root = screen.window.decorView

        // 5,000 forwarded, of which 1,800 are spent and 3,200 left, in the app state's currency.
        waitFor { listOf(R.id.view_bonus_program_bonus_date, R.id.view_bonus_vouchers_table_label, R.id.view_vouchers_funds_table_1_value).all { text(root, it).isNotEmpty() } }
        assertEquals("Převedeno", text(root, R.id.view_bonus_vouchers_table_label))
        assertEquals("Kč5,000.00", text(root, R.id.view_vouchers_funds_table_1_label))
        assertEquals("Utraceno celkem", text(root, R.id.view_vouchers_funds_table_1_value))
        assertEquals("Kč1,800.00", text(root, R.id.view_vouchers_funds_table_2_value))
        assertEquals("Kč3,200.00", text(root, R.id.view_bonus_program_bonus_date))
        val bar = root.requireViewById<LinearProgressIndicator>(R.id.view_bonus_program_bonus_bar)
        assertEquals(5000 to 3200, bar.max to bar.progress)
        assertFalse(root.requireViewById<View>(R.id.vouchers_not_activated).isShown)

        // The movements as of the module's last change, each with its kind, note, date and amount.
        waitFor { rows(screen).size == 3 && text(rows(screen)[2], R.id.movement_type_text).isNotEmpty() && text(root, R.id.paging_title_text) == "Pohyby k 12.12.2025" }
        assertEquals("Pohyby k 12.12.2025", text(root, R.id.paging_title_text))
        val movements = rows(screen)
        assertEquals(listOf("Připsáno", "Utraceno", "Oprava"), movements.map { text(it, R.id.movement_type_text) })
        assertEquals(listOf("Kč5,000.00", "Kč1,500.00", "Kč300.00"), movements.map { text(it, R.id.movement_amount) })
        assertEquals(listOf("1.12.2025", "8.12.2025", "12.12.2025"), movements.map { text(it, R.id.movement_date) })
        assertEquals("Nákup Praha Západ", text(movements[1], R.id.movement_name))
    }

    @Test
    fun withoutACompanyTheVouchersAreNotActivated() {
        val screen = open(withCompany = false)
        val root = screen.window.decorView

        waitFor { root.requireViewById<View>(R.id.vouchers_not_activated).isShown && text(root, R.id.voucher_empty_title).isNotEmpty() }
        assertEquals("Aktivujte poukázky", text(root, R.id.voucher_empty_title))
        assertFalse(root.requireViewById<View>(R.id.voucher_fragment_container).isShown)
        assertFalse(root.requireViewById<View>(R.id.header_layout).isShown)
    }

    @Test
    fun aModuleFoundOnceShowsTheDrawersVouchers() = runBlocking {
        component.database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        component.userRepository.get().saveUser(User(7001, emptyList(), "Jana", "Nováková", "", "", emptyList(), 501))
        val preferences = component.bookProvider.get()
        val service = VoucherService(GetVoucherModuleUseCase(component.voucherRepository.get(), component.userRepository.get(), Dispatchers.IO),
            component.userRepository.get(), preferences)

        // The first module found turns the drawer's vouchers on; later ones change nothing.
        assertFalse(preferences.observeNotificationsEnabled().first())
        assertTrue(service.getVouchers())
        assertTrue(preferences.observeNotificationsEnabled().first())
        assertFalse(service.getVouchers())
    }

    /** Started for each test: a signed-in device's refresh renews its tokens in the stub's data. */
    @get:Rule
    val servers = StubServersRule()
}
