package app.bridavel

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.state.StateRepository
import app.ui.ScreenHost
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import start.StubServersRule

/**
 * The main screen's price settings (its toolbar item): the dialog shows the selected store and the
 * stored tax mode; a tap on "with tax" stores it and selects that button.
 */
@RunWith(RobolectricTestRunner::class)
class PriceSettingsDialogTest {

    @Test
    fun theToolbarsPriceSettingsShowTheStoreAndATapStoresTheTaxMode() {
        val state = StateRepository(AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get())
        runBlocking {
            state.replaceAppState(AppState())
            state.saveDisplayMode(l_2(4).apply { p("101"); q("Praha Západ") })
        }
        val screen = MainScreenTest.startPastThePrivacyPolicyAndTutorial() as MainScreenActivity
        screen.onOptionsItemSelected(RoboMenuItem().apply { title = "priceSettingsDialog" })
        val dialog = { screen.supportFragmentManager.findFragmentByTag("price_business_dialog") as PriceSettingsDialog? }
        ScreenHost.waitFor { dialog()?.dialog?.isShowing == true }
        val view = dialog()!!.binding.root
        val store = view.requireViewById<TextView>(R.id.select_business_button_text)
        val withTax = view.requireViewById<Button>(R.id.price_settings_button_with_dph)
        val withoutTax = view.requireViewById<Button>(R.id.price_settings_button_without_dph)
        ScreenHost.waitFor { store.text.isNotEmpty() && withTax.text.isNotEmpty() && withoutTax.text.isNotEmpty() && withoutTax.isActivated }
        assertEquals("Praha Západ", store.text.toString())
        assertEquals("s DPH", withTax.text.toString())
        assertEquals("bez DPH", withoutTax.text.toString())
        assertFalse(withTax.isActivated)

        withTax.performClick()
        ScreenHost.waitFor { withTax.isActivated }
        assertTrue(withTax.isActivated)
        assertFalse(withoutTax.isActivated)
        assertEquals(TaxMode.WithTax, runBlocking { state.observeAppState().first()!!.priceType })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
