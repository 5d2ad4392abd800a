package app.ui

import android.os.Looper
import android.widget.TextView
import app.ui.dialog.ChangePictureDialog
import app.ui.dialog.SaveMeetingDialog
import android.content.Intent
import androidx.core.os.bundleOf
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Test
    fun loadingDialogShowsItsTranslatedTitle() {
        val host = ScreenHost.start("multiprofile.switch.loading" to "Prepína sa profil")
        val dialog = LoadingDialogFragment()
        dialog.show(host.supportFragmentManager, "loading")
        shadowOf(Looper.getMainLooper()).idle()

        val title = ScreenHost.waitForView<TextView>(dialog.dialog!!.window!!.decorView, R.id.title)
        ScreenHost.waitFor { title.text.isNotEmpty() }
        assertEquals("Prepína sa profil", title.text.toString())
    }

    @Test
    fun changePictureDialogShowsItsChoicesAndClosesOnOne() {
        val host = ScreenHost.start("t_change_photo" to "Zmeniť fotku", "t_take_photo" to "Odfotiť", "t_or" to "alebo")
        val dialog = ChangePictureDialog()
        dialog.show(host.supportFragmentManager, "changePicture")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.dialog!!.window!!.decorView
        val title = ScreenHost.waitForView<TextView>(root, R.id.title)
        val takePicture = root.requireViewById<QuariRelButton>(R.id.take_picture_button)
        val or = root.requireViewById<TextView>(R.id.or_text)
        // Each text arrives on its own.
        ScreenHost.waitFor { title.text.isNotEmpty() && takePicture.text.isNotEmpty() && or.text.isNotEmpty() }
        assertEquals("Zmeniť fotku", title.text.toString())
        assertEquals("Odfotiť", takePicture.text.toString())
        assertEquals("alebo", or.text.toString())

        root.requireViewById<QuariRelButton>(R.id.take_picture_button).performClick()
        ScreenHost.waitFor { host.supportFragmentManager.findFragmentByTag("changePicture") == null }
        assertNull(host.supportFragmentManager.findFragmentByTag("changePicture"))
    }

    @Test
    fun saveMeetingDialogShowsTheMeetingAndOpensTheCalendarEditor() {
        val host = ScreenHost.start("t_save_meeting" to "Uložiť stretnutie")
        val dialog = SaveMeetingDialog()
        // 15 Dec 2026, 9:30 to 10:15 in Prague (UTC+1).
        val start = 1_797_323_400_000L
        dialog.arguments = bundleOf("SHARE_NAME" to "Metro Bratislava", "SHARE_DATA" to start, "SHARE_DATA2" to start + 45 * 60_000)
        dialog.show(host.supportFragmentManager, "saveMeeting")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.dialog!!.window!!.decorView
        val title = ScreenHost.waitForView<TextView>(root, R.id.title)
        ScreenHost.waitFor { title.text.isNotEmpty() }
        assertEquals("Uložiť stretnutie", title.text.toString())
        assertEquals("Metro Bratislava", root.requireViewById<TextView>(R.id.meet_place).text.toString())
        assertEquals("15.12.2026", root.requireViewById<TextView>(R.id.meet_date).text.toString())
        assertEquals("09:30 - 10:15", root.requireViewById<TextView>(R.id.meet_time).text.toString())

        root.requireViewById<QuariRelButton>(R.id.add_to_calendar).performClick()
        ScreenHost.waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val editor = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, editor.action)
        assertEquals(start, editor.getLongExtra("beginTime", 0))
        assertEquals("Metro Bratislava", editor.getStringExtra("title"))
    }
}
