package com.quarirel.business.ui.contact

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.graphql.NotificationReason
import app.business.contact.BusinessButtonCollectionViewModel
import app.dependency.DependencyContainer
import app.dialog.SelectDateDialogFragment
import app.dialog.SelectTimeDialog
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import start.StubServersRule

/**
 * The stores to ask for a contact, as the router's CONTACT_REASON opens them with the reason that the
 * user picked: the business service's stores; a tapped store shows its date and time inputs, its contact button
 * waits for a picked time, and a contact for a time when the store is closed is refused; one for a picked day and
 * time when it is open is sent to the data server and its confirmation opens.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessContactCollectionScreenTest {
    /** The app shows times in Prague's zone (Formats), its users' zone, in which the time dialog reads the device's clock. */
    private val zone = TimeZone.getDefault()
    @Before fun inPragueTime() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"))
    @After fun zoneBack() = TimeZone.setDefault(zone)

    private val app get() = RuntimeEnvironment.getApplication() as MojeMetroApplication

    private fun signIn() = runBlocking {
        AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(StubServersRule.signedInDevice("CZ"))
    }

    /** The contact screen as the router opens it for the bonus program, with the first store tapped: its row. */
    private fun openWithFirstStoreTapped(check: (RecyclerView) -> Unit = {}): Pair<BusinessContactCollectionActivity, View> {
        signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.CONTACT_REASON)(from, bundleOf("SHARE_DATA" to NotificationReason.BONUS_PROGRAM))
        val screen = Robolectric.buildActivity(BusinessContactCollectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_contact_collection_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        // The texts are read once the translations are in: the search field's hint shows them.
        waitFor { list()?.adapter?.itemCount == 3 && (list()?.childCount ?: 0) > 0 && !screen.requireViewById<TextView>(R.id.business_contact_collection_search).hint.isNullOrEmpty() }
        check(list()!!)
        val row = list()!!.getChildAt(0)
        row.performClick()
        waitFor { row.requireViewById<View>(R.id.contact_business_layout).visibility == View.VISIBLE }
        return screen to row
    }

    /**
     * Next week's Monday, when store 101 (Praha Západ) is open from 06:00 to 21:00; CalendarView's day cells take no
     * taps under Robolectric: the day moves on a copy of the calendar that the date dialog was given, and the calendar's
     * date listener gets it, as after a tap.
     */
    private fun pickNextMonday(screen: BusinessContactCollectionActivity, row: View) {
        row.requireViewById<View>(R.id.date_input_card).performClick()
        val dateDialog = { screen.supportFragmentManager.findFragmentByTag("selectDateDialog") as SelectDateDialogFragment? }
        waitFor { dateDialog()?.view != null }
        val date = (dateDialog()!!.requireArguments().getSerializable("SHARE_DATA") as Calendar).clone() as Calendar
        date.apply { add(Calendar.DAY_OF_MONTH, 7); set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val picker = dateDialog()!!.requireView().requireViewById<CalendarView>(R.id.date_picker)
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField(picker, "mDelegate"), "mOnDateChangeListener")
            .onSelectedDayChange(picker, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        dateDialog()!!.requireView().requireViewById<View>(R.id.confirm_button).performClick()
        waitFor { dateDialog() == null }
    }

    /** The time typed on the time dialog's keys, as "HHmm". */
    private fun pickTime(screen: BusinessContactCollectionActivity, row: View, time: String) {
        row.requireViewById<View>(R.id.time_input_card).performClick()
        val timeDialog = { screen.supportFragmentManager.findFragmentByTag("selectTimeDialog") as SelectTimeDialog? }
        waitFor { timeDialog()?.view != null }
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        (time.map { keys[it - '0'] } + R.id.confirm_button).forEach { timeDialog()!!.requireView().requireViewById<View>(it).performClick() }
        waitFor { row.requireViewById<TextView>(R.id.time_input).text.toString() == time.chunked(2).joinToString(":") }
    }

    @Test
    fun aStoreIsPickedItsContactWaitsForATimeAndAContactWhenItIsClosedIsRefused() {
        val (screen, row) = openWithFirstStoreTapped { list ->
            assertEquals("Praha Západ", list.getChildAt(0).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString())
        }
        val contact = row.requireViewById<View>(R.id.contactButton)
        // Inactive with no time picked, also once a loading of the button has ended, and with a day but no time.
        assertFalse(contact.isEnabled)
        val viewModel = ViewModelProvider(screen)[BusinessButtonCollectionViewModel::class.java]
        val progress = (contact as ViewGroup).getChildAt(1)
        viewModel.loadingState.value = true
        waitFor { progress.visibility == View.VISIBLE }
        viewModel.loadingState.value = false
        waitFor { progress.visibility == View.GONE }
        assertFalse(contact.isEnabled)
        pickNextMonday(screen, row)
        assertFalse(contact.isEnabled)

        // 22:00, after the store closes: refused with the closed store's warning, nothing is sent, no confirmation opens.
        pickTime(screen, row, "2200")
        assertTrue(contact.isEnabled)
        contact.performClick()
        val snackbar = { screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        waitFor { snackbar() != null }
        assertEquals(true, snackbar()!!.isShown)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aStoresDateAndTimeArePickedAndTheContactIsSent() {
        val (screen, row) = openWithFirstStoreTapped()
        pickNextMonday(screen, row)
        pickTime(screen, row, "1000")

        // The contact is sent to the data server, and the confirmation opens.
        row.requireViewById<View>(R.id.contactButton).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(BusinessWasContactedActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
