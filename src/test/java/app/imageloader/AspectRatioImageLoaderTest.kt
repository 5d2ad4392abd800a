package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.api.graphql.MediaDataType
import app.helpers.AppUtils
import app.image.GlideRequests
import app.media4.MediaInfo
import app.ui.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AspectRatioImageLoaderTest {

    private class Media(override val width: Int?, override val height: Int?, override val url: String = "http://127.0.0.1:9/picture.jpg") : MediaInfo {
        override val type = MediaDataType.PICTURE
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun thePictureTakesTheLaidOutWidthAndTheMediasRatioThroughTheAppsRequests() {
        val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
        assertTrue(AppUtils.getRequestManager(host) is GlideRequests)
        val view = ImageView(host)
        host.setContentView(FrameLayout(host).apply { addView(view, ViewGroup.LayoutParams(540, 10)) })
        view.layout(0, 0, 540, 10)
        val loader = AspectRatioImageLoader()

        loader.bindImage(view, Media(1200, 800))
        view.viewTreeObserver.dispatchOnPreDraw()
        shadowOf(Looper.getMainLooper()).idle()

        // 800/1200 of 540 px.
        assertEquals(360, view.layoutParams.height)
        assertEquals(360, loader.height)
        assertEquals(540, loader.width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureFromTheServerShowsThroughTheAppsGlideModule() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/picture.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
        server.start()
        try {
            val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
            val view = ImageView(host)
            host.setContentView(FrameLayout(host).apply { addView(view, ViewGroup.LayoutParams(100, 100)) })
            FixedSizeImageLoader.loadSized(FixedSizeImageLoader(), view, Media(4, 3, "http://127.0.0.1:${server.address.port}/picture.png"))
            // The placeholder cross-fades to the picture.
            val picture = { (view.drawable as? TransitionDrawable)?.getDrawable(1) }
            ScreenHost.waitFor { picture() is BitmapDrawable }
            assertTrue(picture() is BitmapDrawable)
        } finally {
            server.stop(0)
        }
    }
}
