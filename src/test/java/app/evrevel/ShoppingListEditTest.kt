package app.evrevel

import android.view.View
import android.widget.TextView
import app.ui.ScreenHost
import com.google.android.material.textfield.TextInputLayout
import com.quarirel.evrevel.ui.addsharedcart.SelvaNexActivity
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StubServersRule

/**
 * The detail's name opens the list's edit screen with its name and description; a blank name is refused
 * with its key under the field, and a new name is saved through the evreVel stub, closes the screen and is
 * read back by the detail.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListEditTest {

    @Test
    fun theDetailsNameOpensTheEditScreenWhichRefusesABlankNameAndSavesANewOne() {
        val lists = ShoppingListDetailTest()
        val controller = lists.openDetail()
        val detail = controller.get()
        val name = { detail.requireViewById<TextView>(R.id.cart_name).text.toString() }
        ScreenHost.waitFor { name() == "Týdenní nákup" && detail.requireViewById<View>(R.id.cancel_all).isShown }
        detail.requireViewById<View>(R.id.evre_vel_info_layout).performClick()

        val edit = lists.startedFrom(detail, SelvaNexActivity::class.java).get()
        val nameField = { ScreenHost.waitForView<TextView>(edit.window.decorView, R.id.name_input_text) }
        ScreenHost.waitFor { nameField().text.toString() == "Týdenní nákup" }
        assertEquals("Káva a mléko do kanceláře", edit.requireViewById<TextView>(R.id.description_text_input).text.toString())

        nameField().text = " "
        edit.requireViewById<View>(R.id.edit_button).performClick()
        val nameLayout = edit.requireViewById<TextInputLayout>(R.id.name_input_layout)
        ScreenHost.waitFor { nameLayout.error == "t_field_not_filled" }
        assertEquals(false, edit.isFinishing)

        // The button takes one click a second.
        Thread.sleep(1000)
        nameField().text = "Víkendový nákup"
        edit.requireViewById<View>(R.id.edit_button).performClick()
        ScreenHost.waitFor { edit.isFinishing }
        assertEquals(true, edit.isFinishing)
        var next = 0L
        ScreenHost.waitFor {
            if (System.currentTimeMillis() > next) controller.pause().resume().also { next = System.currentTimeMillis() + 500 }
            name() == "Víkendový nákup"
        }
        assertEquals("Víkendový nákup", name())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
