package app.evrevel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.scan.BarCodesDetectedListener
import app.scan.ScanScreenTest
import app.ui.ScreenHost.Companion.shownTexts
import app.ui.ScreenHost.Companion.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartSummaryActivity
import com.quarirel.evrevel.ui.addsharedcart.ShareErrorActivity
import com.quarirel.evrevel.ui.scan.ScanActivity
import com.quarirel.mojemetrosk.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StubServersRule

/**
 * The new list's screen: its QR card opens the sheet, whose camera button opens the scan in QR mode and whose
 * gallery button opens the picker; a list's QR code (the list's id, as the list's sharing draws it) that the
 * camera reads twice in the scan window, or a picked image of it, joins the signed-in user to that list on the
 * evreVel stub and opens its summary. A read code that holds no list's id opens the sharing's error screen, and the
 * scan then takes the next code. The camera is a device: the test hands the codes to the scan's listener,
 * as the camera's analyzer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShoppingListAddByQrTest {

    @Test
    fun theQrCardOpensTheScanInQrModeAndAReadCodeJoinsItsList() {
        val scan = startedFrom(qrSheetButton(R.id.take_picture_button), ScanActivity::class.java).get()
        assertEquals("QR", scan.intent.getStringExtra("BARCODE_FORMAT"))
        readTwiceInTheScanWindow(scan, LIST_602)
        assertJoinedListSummary(scan)
    }

    @Test
    fun aReadCodeThatIsNoListsShowsTheErrorAndTheScanTakesTheNextCode() {
        val scan = startedFrom(qrSheetButton(R.id.take_picture_button), ScanActivity::class.java).get()
        readTwiceInTheScanWindow(scan, "Dobrý den")
        val error = startedFrom(scan, ShareErrorActivity::class.java).get()
        val texts = listOf("Něco se pokazilo", "Sdílení tohoto seznamu není aktivní.")
        waitFor { shownTexts(error.window.decorView).containsAll(texts) }
        readTwiceInTheScanWindow(scan, LIST_602)
        assertJoinedListSummary(scan)
    }

    /** Opens the scan window with the scan's button, and hands [code] to the scan's listener twice in it. */
    private fun readTwiceInTheScanWindow(scan: ScanActivity, code: String) {
        val button = scan.requireViewById<View>(R.id.launch_scan)
        // The button takes one click a second.
        waitFor { button.performClick(); !button.isEnabled }
        repeat(2) {
            BarCodesDetectedListener(scan)(listOf(ScanScreenTest().barcode(code)))
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedImageOfAListsQrCodeJoinsTheList() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val matrix = QRCodeWriter().encode(LIST_602, BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "list.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val add = qrSheetButton(R.id.pick_from_gallery_button)
        var picker: Intent? = null
        waitFor { picker = shadowOf(add).peekNextStartedActivityForResult()?.intent; picker != null }
        assertEquals(Intent.ACTION_GET_CONTENT, picker!!.action)
        assertEquals("image/*", picker!!.type)
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertJoinedListSummary(add)
    }

    /** Signs the user in, opens the new list's screen and its QR sheet, and clicks the sheet's [button]. */
    private fun qrSheetButton(button: Int): AddSharedCartActivity {
        StubServersRule.signedInUserAtStore(AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()))
        val add = Robolectric.buildActivity(AddSharedCartActivity::class.java).setup().get()
        add.requireViewById<View>(R.id.scan_qr_layout).performClick()
        waitFor { add.supportFragmentManager.findFragmentByTag("scanCartQR")?.view != null }
        add.supportFragmentManager.findFragmentByTag("scanCartQR")!!.requireView().requireViewById<View>(button).performClick()
        return add
    }

    private fun assertJoinedListSummary(from: Activity) {
        val summary = startedFrom(from, AddSharedCartSummaryActivity::class.java).get()
        assertEquals("Drogerie", summary.requireViewById<TextView>(R.id.evre_vel_name).text.toString())
    }

    companion object {
        /** The list "Drogerie" (602), its owner's alone. */
        private const val LIST_602 = """{"evreVelId":"602"}"""

        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
