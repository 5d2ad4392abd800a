package com.quarirel.makroorderhistory.ui.collection

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.state.StateRepository
import app.ui.ScreenHost
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.makroorderhistory.ui.detail.OrderHistoryDetailActivity
import com.quarirel.makroorderhistory.ui.filter.OrderHistoryFilterActivity
import com.quarirel.mojemetrosk.MainScreenTest
import com.quarirel.mojemetrosk.MojeMetroApplication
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
 * The order history as the router opens it (ORDER_HISTORY_COLLECTION): the signed-in user's
 * invoices from the invoice GraphQL stub, newest first; a tapped invoice opens its detail
 * (ORDER_HISTORY_DETAIL) with its items; the main screen's card shows the last invoice and opens
 * the history; the toolbar's filter gives back the chosen period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderHistoryScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val db = AppComponent(DependencyContainer(2), app).database.get()

    private fun open(): OrderHistoryCollectionActivity {
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            // The stub's device 1001 of user 7001, whose three invoices the stub holds.
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
        }
        val home = StubServersRule.routedFrom(Destination.ORDER_HISTORY_COLLECTION)
        return Robolectric.buildActivity(OrderHistoryCollectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<ViewGroup>(R.id.paging_recycler_view) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun theRouterOpensTheUsersInvoices() {
        val screen = open()
        waitFor { rows(screen).size == 3 }
        assertEquals(listOf("Praha Západ", "Brno Sever", "Praha Západ"), rows(screen).map { text(it, R.id.title_text) })
        assertEquals(listOf("ID FA-2025-0412", "ID FA-2025-0388", "ID FA-2025-0201"), rows(screen).map { text(it, R.id.subtitle_text) })
        assertEquals(listOf("12.12.2025", "13.11.2025", "16.6.2025"), rows(screen).map { text(it, R.id.icon) })
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.my_orders_title).visibility)
    }

    @Test
    fun aTappedInvoiceOpensItsDetailWithItsItems() {
        val screen = open()
        waitFor { rows(screen).isNotEmpty() }
        rows(screen)[0].performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(OrderHistoryDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()

        waitFor { detail.findViewById<TextView>(R.id.invoice_id)?.text?.isNotEmpty() == true && rows(detail).size == 2 }
        assertEquals("FA-2025-0412", detail.requireViewById<TextView>(R.id.invoice_id).text.toString())
        assertEquals("Praha Západ", detail.requireViewById<TextView>(R.id.address_name).text.toString())
        assertEquals(listOf("Káva zrnková 1 kg", "Mléko trvanlivé 12 × 1 l"), rows(detail).map { text(it, R.id.name) })
    }

    @Test
    fun theMainScreensCardShowsTheLastInvoiceAndOpensTheHistory() {
        runBlocking {
            StateRepository(db).saveAppState(AppState(stateId = 1))
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
            // The signed-in user, as the app stores it from the user service.
            AppComponent(DependencyContainer(2), app).userRepository.get().refreshUser()
        }
        val main = MainScreenTest.startPastThePrivacyPolicyAndTutorial()
        val card = ScreenHost.waitForView<View>(main.window.decorView, R.id.widget_layout)
        waitFor { card.visibility == View.VISIBLE }
        assertEquals("Praha Západ", text(card, R.id.invoice_date))
        assertEquals("12.12.2025", text(card, R.id.price).substringBefore(" "))

        (card.parent as View).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(OrderHistoryCollectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theToolbarsFilterOffersTheUsersPricesAndGivesBackTheChosenPeriod() {
        val screen = open()
        waitFor { rows(screen).isNotEmpty() }
        val toolbar = screen.requireViewById<Toolbar>(R.id.toolbar)
        val filterItem = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title == "filter" }
        screen.onOptionsItemSelected(filterItem)
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val filter = Robolectric.buildActivity(OrderHistoryFilterActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()

        // The price range runs up to the user's highest invoice price without VAT, the app state's price type.
        val max = filter.requireViewById<TextView>(R.id.max_label_text)
        waitFor { max.text.any { it.isDigit() } }
        assertEquals("3600", max.text.filter { it.isDigit() }.take(4))
        filter.requireViewById<CheckBox>(R.id.today_option).performClick()
        filter.requireViewById<View>(R.id.value_text).performClick()
        waitFor { filter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals("LAST_MONTH", shadowOf(filter).resultIntent.getStringExtra("DATE_RANGE"))
    }

    @Test
    fun theFiltersResetGivesBackTheWholePriceRange() {
        val screen = open()
        waitFor { rows(screen).isNotEmpty() }
        val toolbar = screen.requireViewById<Toolbar>(R.id.toolbar)
        screen.onOptionsItemSelected((0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.first { it.title == "filter" })
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val filter = Robolectric.buildActivity(OrderHistoryFilterActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        waitFor { filter.requireViewById<TextView>(R.id.max_label_text).text.any { it.isDigit() } }

        // The reset sets the slider back to the whole range, up to the highest price: no price bound goes back.
        filter.requireViewById<View>(R.id.journey_text).performClick()
        waitFor { filter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(null, shadowOf(filter).resultIntent.extras?.get("PRICE_TO"))
    }

    /** Started for each test: a signed-in device's refresh renews its tokens in the stub's data. */
    @get:Rule
    val servers = StubServersRule()
}
