package app.evrevel

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.scan.BarCodesDetectedListener
import app.scan.ScanScreenTest
import app.ui.ScreenHost.Companion.waitFor
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelSummaryActivity
import com.quarirel.evrevel.ui.scan.ScanActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StubServersRule

/**
 * The new list's screen: its QR card opens the sheet, whose camera button opens the scan in QR mode; a
 * list's QR code that the camera reads twice in the scan window joins the signed-in user to that list on
 * the evreVel stub and opens its summary. The camera is a device: the test hands the codes to the scan's
 * listener, as the camera's analyzer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShoppingListAddByQrTest {

    @Test
    fun theQrCardOpensTheScanInQrModeAndAReadCodeJoinsItsList() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        StubServersRule.signedInUserAtStore(AppComponent(DependencyContainer(2), app))
        val add = Robolectric.buildActivity(AddEvreVelActivity::class.java).setup().get()
        add.requireViewById<View>(R.id.scan_qr_layout).performClick()
        waitFor { add.supportFragmentManager.findFragmentByTag("scanCartQR")?.view != null }
        add.supportFragmentManager.findFragmentByTag("scanCartQR")!!.requireView()
            .requireViewById<View>(R.id.take_picture_button).performClick()

        val scan = startedFrom(add, ScanActivity::class.java).get()
        assertEquals("QR", scan.intent.getStringExtra("BARCODE_FORMAT"))
        val button = scan.requireViewById<View>(R.id.launch_scan)
        button.performClick()
        waitFor { !button.isEnabled }
        // The list "Drogerie" (602) is its owner's alone; its QR code is the list's id.
        repeat(2) {
            BarCodesDetectedListener(scan)(listOf(ScanScreenTest().barcode("""{"evreVelId":"602"}""")))
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        val summary = startedFrom(scan, AddEvreVelSummaryActivity::class.java).get()
        assertEquals("Drogerie", summary.requireViewById<TextView>(R.id.evre_vel_name).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
