package app.dialog

import android.os.Looper
import android.widget.TextView
import app.ui.ScreenHost
import com.quarirel.mojemetrosk.R
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectTimeDialogTest {

    private fun open(chosen: (Date) -> Unit): android.view.View {
        val host = ScreenHost.start("t_choose_time" to "Vyberte čas", "t_confirm" to "Potvrdiť")
        SelectTimeDialog.show(host.supportFragmentManager, chosen)
        shadowOf(Looper.getMainLooper()).idle()
        return (host.supportFragmentManager.findFragmentByTag("selectTimeDialog") as SelectTimeDialog).requireView()
    }

    private fun android.view.View.press(vararg ids: Int) = ids.forEach { requireViewById<android.view.View>(it).performClick() }

    @Test
    fun theKeyedTimeIsShownAndGoesBackToTheCaller() {
        var chosen: Date? = null
        val root = open { chosen = it }
        val title = root.requireViewById<TextView>(R.id.title)
        ScreenHost.waitFor { title.text.isNotEmpty() }
        assertEquals("Vyberte čas", title.text.toString())

        root.press(R.id.btn1, R.id.btn2, R.id.btn3)
        assertEquals("12:30", root.requireViewById<TextView>(R.id.actualCount).text.toString())
        root.press(R.id.confirm_button)
        ScreenHost.waitFor { chosen != null }
        val time = Calendar.getInstance().apply { time = chosen!! }
        assertEquals(12, time[Calendar.HOUR_OF_DAY])
        assertEquals(30, time[Calendar.MINUTE])
    }

    @Test
    fun aDigitThatCannotStartTheHourShiftsRightAndBackspaceDropsTheLast() {
        val root = open { }
        val display = root.requireViewById<TextView>(R.id.actualCount)
        root.press(R.id.btn7)
        assertEquals("07:00", display.text.toString())
        root.press(R.id.btn3)
        assertEquals("07:30", display.text.toString())
        root.press(R.id.btnBackspace)
        assertEquals("07:00", display.text.toString())
        root.press(R.id.btnPlus)
        assertEquals("07:30", display.text.toString())
    }
}
