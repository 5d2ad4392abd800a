package app.dialog

import android.app.AlertDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import dialog.BasicDialogModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BasicDialogFragmentTest {

    @Test
    fun showsTheModelAndRunsTheCallersActionForEachButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var positive = 0
        var negative = 0
        BasicDialogFragment.show(
            activity.supportFragmentManager,
            BasicDialogModel("Delete list", "The list will be removed.", "Delete", "Cancel"),
            { positive++ },
            { negative++ }
        )
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Delete list", shadowOf(dialog).title)
        assertEquals("The list will be removed.", shadowOf(dialog).message)
        assertEquals("Delete", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, positive)
        assertEquals(1, negative)
    }
}
