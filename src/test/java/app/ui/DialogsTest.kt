package app.ui

import android.os.Looper
import android.widget.TextView
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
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
}
