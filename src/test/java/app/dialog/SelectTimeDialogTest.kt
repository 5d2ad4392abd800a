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
        val host = ScreenHost.start()
        SelectTimeDialog.show(host.supportFragmentManager, chosen)
        shadowOf(Looper.getMainLooper()).idle()
        return (host.supportFragmentManager.findFragmentByTag("selectTimeDialog") as SelectTimeDialog).requireView()
    }

    private fun android.view.View.press(vararg ids: Int) = ids.forEach { requireViewById<android.view.View>(it).performClick() }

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

    @Test
    fun fourDigitsShowAndConfirmTheirTimeAndAFifthIsNotTaken() {
        var chosen: Date? = null
        val root = open { chosen = it }
        root.press(R.id.btn1, R.id.btn0, R.id.btn4, R.id.btn5)
        assertEquals("10:45", root.requireViewById<TextView>(R.id.actualCount).text.toString())
        root.press(R.id.btn7, R.id.confirm_button)
        shadowOf(Looper.getMainLooper()).idle()
        val time = Calendar.getInstance().apply { time = chosen!! }
        assertEquals(listOf(10, 45), listOf(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE]))
    }
}
