package app.evrevel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.ui.ScreenHost.Companion.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelActivity
import com.quarirel.evrevel.ui.addsharedcart.AddEvreVelSummaryActivity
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
 * The new list's screen: its QR sheet's gallery button opens the picker, and a picked image of a list's QR
 * code (as the list's sharing draws it: the list's id) joins the signed-in user to that list on the evreVel
 * stub and opens its summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShoppingListAddByGalleryTest {

    @Test
    fun aPickedImageOfAListsQrCodeJoinsTheList() {
        val app = RuntimeEnvironment.getApplication()
        StubServersRule.signedInUserAtStore(AppComponent(DependencyContainer(2), app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val matrix = QRCodeWriter().encode("""{"evreVelId":"602"}""", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "list.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val add = Robolectric.buildActivity(AddEvreVelActivity::class.java).setup().get()
        add.requireViewById<View>(R.id.scan_qr_layout).performClick()
        waitFor { add.supportFragmentManager.findFragmentByTag("scanCartQR")?.view != null }
        add.supportFragmentManager.findFragmentByTag("scanCartQR")!!.requireView()
            .requireViewById<View>(R.id.pick_from_gallery_button).performClick()
        var picker: Intent? = null
        waitFor { picker = shadowOf(add).peekNextStartedActivityForResult()?.intent; picker != null }
        assertEquals(Intent.ACTION_GET_CONTENT, picker!!.action)
        assertEquals("image/*", picker!!.type)
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val summary = startedFrom(add, AddEvreVelSummaryActivity::class.java).get()
        assertEquals("Drogerie", summary.requireViewById<TextView>(R.id.evre_vel_name).text.toString())
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
