package app.dialog

import android.os.Looper
import android.widget.CalendarView
import android.widget.TextView
import app.ui.ScreenHost
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectDateDialogFragmentTest {

    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }

    @Test
    fun theChosenDateWithinTheRangeGoesBackToTheCaller() {
        val host = ScreenHost.start("t_choose_date" to "Vyberte dátum", "t_confirm" to "Potvrdiť")
        var chosen: Date? = null
        SelectDateDialogFragment.show(day(2026, 11, 1), day(2026, 11, 31), day(2026, 11, 15), host.supportFragmentManager) { chosen = it }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = host.supportFragmentManager.findFragmentByTag("selectDateDialog") as SelectDateDialogFragment
        val root = dialog.requireView()
        val title = root.requireViewById<TextView>(R.id.title)
        ScreenHost.waitFor { title.text.isNotEmpty() }
        assertEquals("Vyberte dátum", title.text.toString())
        val calendar = root.requireViewById<CalendarView>(R.id.date_picker)
        assertEquals(day(2026, 11, 1).timeInMillis, calendar.minDate)
        assertEquals(day(2026, 11, 31).timeInMillis, calendar.maxDate)

        root.requireViewById<QuariRelButton>(R.id.confirm_button).performClick()
        ScreenHost.waitFor { chosen != null }
        assertEquals(day(2026, 11, 15).time, chosen)
        assertNull(host.supportFragmentManager.findFragmentByTag("selectDateDialog")?.takeIf { it.isAdded && !it.isRemoving })
    }
}
