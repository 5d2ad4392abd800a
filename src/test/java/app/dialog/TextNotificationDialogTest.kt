package app.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import app.ui.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextNotificationDialogTest {

    @Test
    fun showsTheNotificationsTextsAndContinueCloses() {
        val host = ScreenHost.start("t_continue" to "Pokračovať")
        // As MainScreenActivity shows a text notification.
        val arguments = Bundle()
        arguments.putString("title", "Nová ponuka")
        arguments.putString("body", "Zľavy tento týždeň.")
        val dialog = TextNotificationDialog()
        dialog.arguments = arguments
        dialog.show(host.supportFragmentManager, "textNotificationDialog")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = dialog.binding
        ScreenHost.waitFor { binding.continueText.text.isNotEmpty() }
        assertEquals("Nová ponuka", binding.title.text.toString())
        assertEquals("Zľavy tento týždeň.", binding.message.text.toString())
        assertEquals("Pokračovať", binding.continueText.text.toString())
        assertEquals(View.GONE, binding.image.visibility)

        binding.continueText.performClick()
        ScreenHost.waitFor { host.supportFragmentManager.findFragmentByTag("textNotificationDialog") == null }
        assertNull(host.supportFragmentManager.findFragmentByTag("textNotificationDialog"))
    }
}
