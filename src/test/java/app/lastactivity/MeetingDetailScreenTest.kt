package app.lastactivity

import android.text.format.DateFormat
import android.view.View
import android.widget.CalendarView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.dependency.DependencyContainer
import app.dialog.SelectDateDialogFragment
import app.dialog.SelectTimeDialog
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.lastactivity.ui.MeetingDetailActivity
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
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
import org.robolectric.util.ReflectionHelpers
import start.StubServersRule

/**
 * The meeting detail as the router's OPEN_LAST_ACTIVITY_DETAIL opens it: the user's last activity 301
 * and its meeting 311 at store 101 from the data GraphQL stub; its date and time inputs open
 * SelectDateDialogFragment and SelectTimeDialog, whose picks show in the fields; a new time when the
 * store is closed is refused, one on the picked day when it is open is sent, and its cancel button removes the meeting.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingDetailScreenTest {
    /** The app shows times in Prague's zone (Formats), its users' zone, in which the time dialog reads the device's clock. */
    private val zone = TimeZone.getDefault()
    @Before fun inPragueTime() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"))
    @After fun zoneBack() = TimeZone.setDefault(zone)


    /** The detail of last activity 301, opened from the main screen as a notification opens it, once its meeting shows. */
    private fun open(): MeetingDetailActivity {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        runBlocking {
            // A device that user 7001 signed in on: the stub's device 1001.
            AppComponent(DependencyContainer(2), app).database.get().deviceSettingsStore.insert(
                StubServersRule.signedInDevice("CZ"))
        }
        // The main screen, from which a last activity's notification opens its detail.
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        app.navigationManager.getHandler(Destination.OPEN_LAST_ACTIVITY_DETAIL)(main, bundleOf("SHARE_ID" to 301))
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(MeetingDetailActivity::class.java, intent).setup().get()
    }

    /** Picks a date in the date dialog ([day] moves its calendar's day, as a tap on the calendar does) and then a time. */
    private fun pick(screen: MeetingDetailActivity, vararg keys: Int, day: (Calendar) -> Unit = {}) {
        val root = screen.window.decorView
        root.requireViewById<View>(R.id.date_input_card).performClick()
        val dateDialog = { screen.supportFragmentManager.findFragmentByTag("selectDateDialog") as SelectDateDialogFragment? }
        ScreenHost.waitFor { dateDialog()?.view != null }
        // A day from today up to two years ahead.
        val picker = dateDialog()!!.requireView().requireViewById<CalendarView>(R.id.date_picker)
        assertEquals(Calendar.getInstance()[Calendar.YEAR] + 2, Calendar.getInstance().apply { timeInMillis = picker.maxDate }[Calendar.YEAR])
        // CalendarView's day cells take no taps under Robolectric: the day moves on a copy of the calendar that the dialog
        // was given, and the calendar's date listener gets it, as after a tap.
        val date = (dateDialog()!!.requireArguments().getSerializable("SHARE_DATA") as Calendar).clone() as Calendar
        day(date)
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField(picker, "mDelegate"), "mOnDateChangeListener")
            .onSelectedDayChange(picker, date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        dateDialog()!!.requireView().requireViewById<QuariRelButton>(R.id.confirm_button).performClick()
        ScreenHost.waitFor { dateDialog() == null }

        root.requireViewById<View>(R.id.time_input_card).performClick()
        val timeDialog = { screen.supportFragmentManager.findFragmentByTag("selectTimeDialog") as SelectTimeDialog? }
        ScreenHost.waitFor { timeDialog()?.view != null }
        val numpad = timeDialog()!!.requireView()
        (keys.toList() + R.id.confirm_button).forEach { numpad.requireViewById<View>(it).performClick() }
        ScreenHost.waitFor { timeDialog() == null }
    }

    @Test
    fun theDetailShowsTheMeetingAndItsInputsTakeThePickedDateAndTime() {
        val screen = open()
        val root = screen.window.decorView

        val business = ScreenHost.waitForView<TextView>(root, R.id.message_text)
        ScreenHost.waitFor { business.text.isNotEmpty() }
        assertEquals("Praha Západ", business.text.toString())
        val status = root.requireViewById<TextView>(R.id.status_text)
        ScreenHost.waitFor { status.text.isNotEmpty() }
        assertEquals("Čeká na schválení", status.text.toString())
        // The meeting is waiting: its new date and time can be asked for.
        val dateField = root.requireViewById<TextView>(R.id.schedules_meeting_date_start_txt)
        ScreenHost.waitFor { dateField.isShown }

        pick(screen, R.id.btn2, R.id.btn3, R.id.btn5, R.id.btn9)
        val today = DateFormat.getDateFormat(screen).format(Date())
        ScreenHost.waitFor { dateField.text.toString() == today }
        val timeField = root.requireViewById<TextView>(R.id.schedules_meeting_reason_action_button)
        ScreenHost.waitFor { timeField.text.toString() == "23:59" }
        assertEquals("23:59", timeField.text.toString())

        // Store 101 closes at 21:00 (the business service's opening hours): the new time is refused.
        root.requireViewById<View>(R.id.schedules_syte_nex_change_meeting_button).performClick()
        val message = { root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        ScreenHost.waitFor { message() != null }
        assertEquals("Prodejna má v tuto dobu zavřeno", message()!!.text.toString())

        // Its cancel button removes the meeting (the data stub's deleteLastActivity) and closes the detail.
        root.requireViewById<View>(R.id.action_button).performClick()
        ScreenHost.waitFor { screen.isFinishing }
    }

    @Test
    fun aTimeKeepsThePickedDayAndAChangeWhileTheStoreIsOpenIsSent() {
        val screen = open()
        ScreenHost.waitFor { screen.window.decorView.findViewById<View>(R.id.schedules_meeting_date_start_txt)?.isShown == true }
        // Next week's Monday, when store 101 is open from 06:00 to 21:00.
        val monday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7); set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        pick(screen, R.id.btn1, R.id.btn0, R.id.btn0, R.id.btn0) { it.timeInMillis = monday.timeInMillis }
        val chosen = screen.viewModel.calendar!!
        assertEquals(listOf(monday[Calendar.DAY_OF_YEAR], 10, 0), listOf(chosen[Calendar.DAY_OF_YEAR], chosen[Calendar.HOUR_OF_DAY], chosen[Calendar.MINUTE]))

        // The change is sent to the data stub (updateLastActivityState) and the detail closes.
        screen.window.decorView.requireViewById<View>(R.id.schedules_syte_nex_change_meeting_button).performClick()
        ScreenHost.waitFor { screen.isFinishing }
        assertEquals(true, screen.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
