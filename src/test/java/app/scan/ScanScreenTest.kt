package app.scan

import android.os.Looper
import android.view.View
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.ui.ScreenHost.Companion.waitFor
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity
import com.quarirel.evrevel.ui.scan.ScanActivity
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The scan screen as the router's EAN_SCAN opens it (find mode, EANs): it asks for the camera, its
 * button opens the scan window, and an EAN that the camera reads twice in it closes the window. The camera is a device: the test hands the codes to the screen's listener, as the
 * camera's analyzer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ScanScreenTest {

    internal fun barcode(value: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        value.takeIf { method.name == "getRawValue" }
    } as BarcodeSource)

    private fun openScan(): ScanActivity {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        val component = AppComponent(DependencyContainer(2), app)
        StubServersRule.signedInUserAtStore(component)
        val home = StubServersRule.routedFrom(Destination.EAN_SCAN)
        return Robolectric.buildActivity(ScanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun anEanReadTwiceInTheScanWindowIsConfirmed() {
        val scan = openScan()
        // It asks for the camera, and finds EANs.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(scan).nextStartedActivity.action)
        assertTrue(scan.requireViewById<View>(R.id.scan_type_find).isSelected)
        val button = scan.requireViewById<View>(R.id.launch_scan)
        button.performClick()
        waitFor { !button.isEnabled }
        assertEquals(View.VISIBLE, scan.requireViewById<View>(R.id.launch_scan_loading).visibility)

        // One read is not enough; the second of the same code confirms it.
        BarCodesDetectedListener(scan)(listOf(barcode("8586000220013")))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(shadowOf(scan).peekNextStartedActivity())
        BarCodesDetectedListener(scan)(listOf(barcode("8586000220013")))
        // The confirmed code closes the window; it is then looked up on the data server and opens its article.
        waitFor { button.isEnabled }
        assertEquals(View.GONE, scan.requireViewById<View>(R.id.launch_scan_loading).visibility)
        waitFor { shadowOf(scan).peekNextStartedActivity() != null }
        val detail = shadowOf(scan).nextStartedActivity
        assertEquals(ItemDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("5002", detail.getStringExtra("SHARE_ID"))
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
