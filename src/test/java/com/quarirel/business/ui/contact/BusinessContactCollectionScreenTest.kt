package com.quarirel.business.ui.contact

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.api.graphql.NotificationReason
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
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StubServersRule

/**
 * The stores to ask for a contact, as the router's CONTACT_REASON opens them with the reason that the
 * user picked: the business service's stores; a tapped store shows its date and time inputs, and a
 * contact for no time when the store is open is refused; one for a picked day and time when it is open is sent to
 * the data server and its confirmation opens.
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

    @Test
    fun aStoreIsPickedAndAContactForNoOpenTimeIsRefused() {
        signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.CONTACT_REASON)(from, bundleOf("SHARE_DATA" to NotificationReason.BONUS_PROGRAM))
        val screen = Robolectric.buildActivity(BusinessContactCollectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_contact_collection_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { list()?.adapter?.itemCount == 3 && (list()?.childCount ?: 0) > 0 }
        assertEquals(3, list()!!.adapter!!.itemCount)
        assertEquals("Praha Západ", list()!!.getChildAt(0).requireViewById<TextView>(R.id.business_viewholder_store_name).text.toString())

        // The texts are read once the translations are in: the search field's hint shows them.
        val search = screen.requireViewById<TextView>(R.id.business_contact_collection_search)
        waitFor { !search.hint.isNullOrEmpty() }
        val row = list()!!.getChildAt(0)
        row.performClick()
        waitFor { row.requireViewById<View>(R.id.contact_business_layout).visibility == View.VISIBLE }
        row.requireViewById<View>(R.id.contactButton).performClick()
        val snackbar = { screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        waitFor { snackbar() != null }
        // Refused with the closed store's warning: nothing is sent, no confirmation opens.
        assertEquals(true, snackbar()!!.isShown)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aStoresDateAndTimeArePickedAndTheContactIsSent() {
        signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.CONTACT_REASON)(from, bundleOf("SHARE_DATA" to NotificationReason.BONUS_PROGRAM))
        val screen = Robolectric.buildActivity(BusinessContactCollectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = { screen.findViewById<View>(R.id.business_contact_collection_container)?.findViewById<RecyclerView>(R.id.paging_recycler_view) }
        waitFor { (list()?.childCount ?: 0) > 0 && !screen.requireViewById<TextView>(R.id.business_contact_collection_search).hint.isNullOrEmpty() }
        val row = list()!!.getChildAt(0)
        row.performClick()
        waitFor { row.requireViewById<View>(R.id.contact_business_layout).visibility == View.VISIBLE }

        // Next week's Monday, when store 101 (Praha Západ) is open from 06:00 to 21:00; CalendarView's day cells take no
        // taps under Robolectric: the day moves on the calendar that the date dialog was given.
        row.requireViewById<View>(R.id.date_input_card).performClick()
        val dateDialog = { screen.supportFragmentManager.findFragmentByTag("selectDateDialog") as SelectDateDialogFragment? }
        waitFor { dateDialog()?.view != null }
        (dateDialog()!!.requireArguments().getSerializable("SHARE_DATA") as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7); set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        dateDialog()!!.requireView().requireViewById<View>(R.id.confirm_button).performClick()
        waitFor { dateDialog() == null }
        row.requireViewById<View>(R.id.time_input_card).performClick()
        val timeDialog = { screen.supportFragmentManager.findFragmentByTag("selectTimeDialog") as SelectTimeDialog? }
        waitFor { timeDialog()?.view != null }
        listOf(R.id.btn1, R.id.btn0, R.id.btn0, R.id.btn0, R.id.confirm_button).forEach { timeDialog()!!.requireView().requireViewById<View>(it).performClick() }
        waitFor { row.requireViewById<TextView>(R.id.time_input).text.toString() == "10:00" }
        assertEquals("10:00", row.requireViewById<TextView>(R.id.time_input).text.toString())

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
